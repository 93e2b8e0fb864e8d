package com.welritia.bidwhistoffline;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * One small listener whose kind picks its body. Kind 2 hears the AppLovin SDK finish starting,
 * kind 3 the revenue of a native ad; neither needs more than the SDK already did (ads load from
 * AppLovinAds.init on their own). Kinds 4 to 8 answer the OK of a message box.
 */
public final class DialogAction implements AppLovinSdk.SdkInitializationListener, MaxAdRevenueListener,
        android.content.DialogInterface.OnClickListener, com.melsatro.OnDialogButtonCallBack, com.melsatro.OnDialogClick {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }

    /**
     * Kinds 4 to 7 are the OK button of the menus' "no internet" messages: the message closes
     * itself and nothing more happens.
     */
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
    }

    /** The OK of a message box (kinds 4 to 8): the box closes itself, nothing more. */
    @Override
    public void onClick() {
    }
}
