/*
 * Holds the views of one inflated layout as final fields, each set once by the constructor from
 * the views its subclass hands in, plus a settable model reference. BaseViewHolder keeps the root
 * and the binding component.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melsatro.BindingClass;
import com.utils.CircularImageView;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by MainMenuBinding, in the order its constructor passes them.
 */
public abstract class GameLayoutBinding extends BaseViewHolder {
    /**
     * Every field here matches one constructor parameter of the same name and is assigned exactly
     * once, so adding or removing a field needs both the field and the parameter changed.
     */
    public final MagicTextView giftBadgeText;
    /**
     * Typed ImageView whatever the name suggests, so only image calls apply to it.
     */
    public final ImageView scoreText;
    /**
     * A MagicTextView, so it takes text, not an image.
     */
    public final MagicTextView playerIconA;
    public final ImageView playerIconD;
    /**
     * AppCompatImageView rather than plain ImageView, as are the free-video, leaderboard and video
     * image fields.
     */
    public final AppCompatImageView contentLayout;
    public final ImageView badgeIcon;
    public final ImageView handIconD;
    public final ImageView handIconE;
    public final ImageView btnSolo;
    public final ImageView btnSpecialroom;
    public final ImageView btnSuicide;
    public final ImageView btnTeam;
    public final ImageView btnUstour;
    public final ImageView btnVipStore;
    public final ImageView btnWhiz;
    /**
     * A MagicTextView despite the button name, so it takes text.
     */
    public final MagicTextView chipBtn;
    public final ImageView closebtn;
    /**
     * The layout's single CustomMagicBonus view.
     */
    public final CustomMagicBonus customMagicBonus;
    /**
     * A ProgressBar, whose progress stays within the bar's maximum.
     */
    public final ProgressBar earnSeekbar;
    public final ImageView boundView5;
    /**
     * A container (ConstraintLayout), not a single image.
     */
    public final ConstraintLayout frmRewardVideo;
    public final ImageView howtoplay;
    public final AppCompatImageView icFreeVideoImage;
    public final AppCompatImageView icFreeVideoRemoveAds;
    public final AppCompatImageView icLeaderBoard;
    public final ImageView ivChipBg;
    public final ImageView boundView2;
    public final ImageView leder;
    /**
     * The ConstraintLayout passed in as rootLayout; the root View given to super is a separate
     * parameter.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView profileFrame;
    /**
     * The only CircularImageView field.
     */
    public final CircularImageView profileImage;
    public final MagicTextView nameText;
    public final ImageView questBtn;
    public final MagicTextView questCounter;
    public final ImageView boundView4;
    public final MagicTextView rewardChip;
    public final ImageView settingBtn;
    public final ImageView boundView3;
    public final MagicTextView txtProgress;
    public final AppCompatImageView videoImage;
    public final ImageView boundView6;
    /** The model bound to this layout. */
    public BindingClass mBindingClass;

    /**
     * Many neighbouring parameters share a type (long runs of ImageView), so swapping two of them
     * in a call still compiles. MainMenuBinding's argument order must follow this list exactly.
     */
    public GameLayoutBinding(DataBindingComponent bindingComponent, View root, MagicTextView giftBadgeText, ImageView scoreText, MagicTextView playerIconA, ImageView playerIconD, AppCompatImageView contentLayout, ImageView badgeIcon, ImageView handIconD, ImageView handIconE, ImageView btnSolo, ImageView btnSpecialroom, ImageView btnSuicide, ImageView btnTeam, ImageView btnUstour, ImageView btnVipStore, ImageView btnWhiz, MagicTextView chipBtn, ImageView closebtn, CustomMagicBonus customMagicBonus, ProgressBar earnSeekbar, ImageView boundView5, ConstraintLayout frmRewardVideo, ImageView howtoplay, AppCompatImageView icFreeVideoImage, AppCompatImageView icFreeVideoRemoveAds, AppCompatImageView icLeaderBoard, ImageView ivChipBg, ImageView boundView2, ImageView leder, ConstraintLayout rootLayout, ImageView profileFrame, CircularImageView profileImage, MagicTextView nameText, ImageView questBtn, MagicTextView questCounter, ImageView boundView4, MagicTextView rewardChip, ImageView settingBtn, ImageView boundView3, MagicTextView txtProgress, AppCompatImageView videoImage, ImageView boundView6) {
        // The root and the binding component go to BaseViewHolder first, before any field is set.
        super(root, 0, bindingComponent);
        this.giftBadgeText = giftBadgeText;
        this.scoreText = scoreText;
        this.playerIconA = playerIconA;
        this.playerIconD = playerIconD;
        this.contentLayout = contentLayout;
        this.badgeIcon = badgeIcon;
        this.handIconD = handIconD;
        this.handIconE = handIconE;
        this.btnSolo = btnSolo;
        this.btnSpecialroom = btnSpecialroom;
        this.btnSuicide = btnSuicide;
        this.btnTeam = btnTeam;
        this.btnUstour = btnUstour;
        this.btnVipStore = btnVipStore;
        this.btnWhiz = btnWhiz;
        this.chipBtn = chipBtn;
        this.closebtn = closebtn;
        this.customMagicBonus = customMagicBonus;
        this.earnSeekbar = earnSeekbar;
        this.boundView5 = boundView5;
        this.frmRewardVideo = frmRewardVideo;
        this.howtoplay = howtoplay;
        this.icFreeVideoImage = icFreeVideoImage;
        this.icFreeVideoRemoveAds = icFreeVideoRemoveAds;
        this.icLeaderBoard = icLeaderBoard;
        this.ivChipBg = ivChipBg;
        this.boundView2 = boundView2;
        this.leder = leder;
        this.rootLayout = rootLayout;
        this.profileFrame = profileFrame;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.questBtn = questBtn;
        this.questCounter = questCounter;
        this.boundView4 = boundView4;
        this.rewardChip = rewardChip;
        this.settingBtn = settingBtn;
        this.boundView3 = boundView3;
        this.txtProgress = txtProgress;
        this.videoImage = videoImage;
        // boundView2 to boundView6 are assigned in the parameter list's order, not in number
        // order.
        this.boundView6 = boundView6;
    }
}
