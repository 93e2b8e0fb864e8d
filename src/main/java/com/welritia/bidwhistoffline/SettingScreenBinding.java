package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.SettingModel;
import com.melsatro.OnButtonClick;
import com.utils.MagicTextView;

/**
 * Holds the settings screen views as final fields, each set once in the constructor.
 * AdsSettingModel and newsettingScreen are the only mutable members.
 */
public abstract class SettingScreenBinding extends BaseViewHolder {
    public final MagicTextView achievementCounter;
    public final ImageView achievementButton;
    public final ImageView tagFreeView;
    public final ImageView settingButton;

    public final MagicTextView questCounter;
    public final MagicTextView questButton;
    public final ImageView removeAdsButton;
    public final ImageView socialMediaButton;
    public final ImageView soloBidwhistButton;
    public final ImageView soloWhistButton;
    public final ImageView specialRoomButton;
    public final ImageView teamBidwhistButton;
    public final ImageView teamWhistButton;
    public final ConstraintLayout rewardVideoLayout;
    public final CheckBox soundCheckBox;
    public final CheckBox musicCheckBox;
    public final CheckBox vibrationCheckBox;
    public final MagicTextView versionText;

    public final CheckBox notificationCheckBox;
    public final MagicTextView buildVersionText;
    public final ImageView profileImage;
    public final CheckBox autoPlayCheckBox;
    public final CheckBox hapticCheckBox;
    public final ImageView leaderboardImage;

    public final MagicTextView shareText;
    public final MagicTextView rateUsText;
    public final MagicTextView fbShareText;
    public final MagicTextView whatsappText;
    public final CheckBox vipFlagCheckBox;
    public final ImageView closeButtonImage;
    /**
     * Neither this field nor newsettingScreen is set by the constructor, so both stay null until
     * assigned, and readers must allow for null.
     */
    public SettingModel AdsSettingModel;

    public OnButtonClick newsettingScreen;

    /**
     * Arguments are matched only by position. Many parameters share the ImageView, CheckBox or
     * MagicTextView type, so passing two of them in swapped order compiles and stores each view
     * under the wrong field.
     */
    public SettingScreenBinding(DataBindingComponent bindingComponent, View root,
                                   MagicTextView achievementCounter,
                                   ImageView achievementButton,
                                   ImageView tagFreeview,
                                   ImageView settingButton,
                                   MagicTextView questCounter,
                                   MagicTextView questButton,
                                   ImageView removeAdsButton,
                                   ImageView socialMediaButton,
                                   ImageView soloBidwhistButton,
                                   ImageView soloWhistButton,
                                   ImageView specialRoomButton,
                                   ImageView teamBidwhistButton,
                                   ImageView teamWhistButton,
                                   ConstraintLayout rewardVideoLayout,
                                   CheckBox soundCheckBox,
                                   CheckBox musicCheckBox,
                                   CheckBox vibrationCheckBox,
                                   MagicTextView versionText,

                                   CheckBox notificationCheckBox,
                                   MagicTextView buildVersionText,
                                   ImageView profileImage,
                                   CheckBox autoPlayCheckBox,
                                   CheckBox hapticCheckBox,
                                   ImageView leaderboardImage,
                                   MagicTextView shareText,
                                   MagicTextView rateUsText,
                                   MagicTextView fbShareText,
                                   MagicTextView whatsappText,
                                   CheckBox vipFlagCheckBox,
                                   ImageView closeButtonImage) {
        super(root, 1, bindingComponent);
        this.achievementCounter = achievementCounter;
        this.achievementButton = achievementButton;
        // The parameter is spelled tagFreeview and the field tagFreeView; both names refer to the
        // same view.
        this.tagFreeView = tagFreeview;
        this.settingButton = settingButton;
        this.questCounter = questCounter;
        this.questButton = questButton;
        this.removeAdsButton = removeAdsButton;
        this.socialMediaButton = socialMediaButton;
        this.soloBidwhistButton = soloBidwhistButton;
        this.rewardVideoLayout = rewardVideoLayout;
        this.soloWhistButton = soloWhistButton;
        this.specialRoomButton = specialRoomButton;
        this.teamBidwhistButton = teamBidwhistButton;
        this.teamWhistButton = teamWhistButton;
        this.soundCheckBox = soundCheckBox;
        this.musicCheckBox = musicCheckBox;
        this.vibrationCheckBox = vibrationCheckBox;
        this.versionText = versionText;

        this.notificationCheckBox = notificationCheckBox;
        this.buildVersionText = buildVersionText;
        this.profileImage = profileImage;
        this.autoPlayCheckBox = autoPlayCheckBox;
        this.hapticCheckBox = hapticCheckBox;
        this.leaderboardImage = leaderboardImage;
        this.shareText = shareText;
        this.rateUsText = rateUsText;
        this.fbShareText = fbShareText;
        this.whatsappText = whatsappText;
        this.vipFlagCheckBox = vipFlagCheckBox;
        this.closeButtonImage = closeButtonImage;
    }
}
