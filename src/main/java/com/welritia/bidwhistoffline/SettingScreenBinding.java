/*
 * Holds the views of the settings screen as final fields for a concrete subclass. The subclass
 * supplies the views positionally to the constructor and forwards the root and binding component
 * to BaseViewHolder. The thirty views are fixed once built, while AdsSettingModel and
 * newsettingScreen are the only mutable fields and both start as null. Many arguments share a
 * type, so a subclass that swaps two ImageView, MagicTextView or CheckBox arguments still compiles
 * but binds the wrong views.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.SettingModel;
import com.melsatro.OnButtonClick;
import com.utils.MagicTextView;

public abstract class SettingScreenBinding extends BaseViewHolder {
    /**
     * Each view field is final and set only by the constructor, so the same view object serves the
     * binding for its whole life.
     */
    public final MagicTextView deleteButton;
    public final ImageView closeButton;
    public final ImageView fbLikeButton;
    public final ImageView fbShareButton;

    public final MagicTextView feedbackButton;
    public final MagicTextView howToPlayButton;
    public final ImageView musicButton;
    public final ImageView spinButton;
    public final ImageView recardLayout;
    public final ImageView soloWhistButton;
    public final ImageView soundButton;
    public final ImageView teamBidwhistButton;
    public final ImageView teamWhistButton;
    public final ConstraintLayout rewardVideoLayout;
    /**
     * Seven CheckBox fields in all; the constructor does not touch their checked state.
     */
    public final CheckBox soundCheckBox;
    public final CheckBox musicCheckBox;
    public final CheckBox recardCheckBox;
    public final MagicTextView rateUsButton;

    public final CheckBox notificationCheckBox;
    public final MagicTextView recardLabel;
    public final ImageView shareButton;
    public final CheckBox autoPlayCheckBox;
    public final CheckBox hapticCheckBox;
    public final ImageView twitterButton;

    public final MagicTextView privacyText;
    public final MagicTextView termsText;
    public final MagicTextView whatsappLikeButton;
    public final MagicTextView versionText;
    public final CheckBox vipFlagCheckBox;
    public final ImageView closeButtonImage;
    /**
     * Not assigned by the constructor, so it stays null until code outside this class sets it.
     */
    public SettingModel AdsSettingModel;

    /**
     * Also null until set from outside. The field is public and not final, so it may be replaced
     * at any time.
     */
    public OnButtonClick newsettingScreen;

    /**
     * Takes 32 arguments: the binding component, the root view, then the thirty views in the same
     * order as the field declarations. Each view is stored as passed, and nothing here checks it
     * for null.
     */
    public SettingScreenBinding(DataBindingComponent bindingComponent, View root,
                                   MagicTextView deleteButton,
                                   ImageView closeButton,
                                   ImageView tagFreeview,
                                   ImageView fbShareButton,
                                   MagicTextView feedbackButton,
                                   MagicTextView howToPlayButton,
                                   ImageView musicButton,
                                   ImageView spinButton,
                                   ImageView recardLayout,
                                   ImageView soloWhistButton,
                                   ImageView soundButton,
                                   ImageView teamBidwhistButton,
                                   ImageView teamWhistButton,
                                   ConstraintLayout rewardVideoLayout,
                                   CheckBox soundCheckBox,
                                   CheckBox musicCheckBox,
                                   CheckBox recardCheckBox,
                                   MagicTextView rateUsButton,

                                   CheckBox notificationCheckBox,
                                   MagicTextView recardLabel,
                                   ImageView shareButton,
                                   CheckBox autoPlayCheckBox,
                                   CheckBox hapticCheckBox,
                                   ImageView twitterButton,
                                   MagicTextView privacyText,
                                   MagicTextView termsText,
                                   MagicTextView whatsappLikeButton,
                                   MagicTextView versionText,
                                   CheckBox vipFlagCheckBox,
                                   ImageView closeButtonImage) {
        // Java requires this call first, so BaseViewHolder is set up with the root before any view
        // field is assigned.
        super(root, 1, bindingComponent);
        this.deleteButton = deleteButton;
        this.closeButton = closeButton;
        // The parameter is spelled tagFreeview and the field fbLikeButton; both names refer to the
        // same view.
        this.fbLikeButton = tagFreeview;
        this.fbShareButton = fbShareButton;
        this.feedbackButton = feedbackButton;
        this.howToPlayButton = howToPlayButton;
        this.musicButton = musicButton;
        this.spinButton = spinButton;
        this.recardLayout = recardLayout;
        // Assigned earlier than its parameter position. The assignments are independent, so their
        // order has no effect.
        this.rewardVideoLayout = rewardVideoLayout;
        this.soloWhistButton = soloWhistButton;
        this.soundButton = soundButton;
        this.teamBidwhistButton = teamBidwhistButton;
        this.teamWhistButton = teamWhistButton;
        this.soundCheckBox = soundCheckBox;
        this.musicCheckBox = musicCheckBox;
        this.recardCheckBox = recardCheckBox;
        this.rateUsButton = rateUsButton;

        this.notificationCheckBox = notificationCheckBox;
        this.recardLabel = recardLabel;
        this.shareButton = shareButton;
        this.autoPlayCheckBox = autoPlayCheckBox;
        this.hapticCheckBox = hapticCheckBox;
        this.twitterButton = twitterButton;
        this.privacyText = privacyText;
        this.termsText = termsText;
        this.whatsappLikeButton = whatsappLikeButton;
        this.versionText = versionText;
        this.vipFlagCheckBox = vipFlagCheckBox;
        this.closeButtonImage = closeButtonImage;
    }
}
