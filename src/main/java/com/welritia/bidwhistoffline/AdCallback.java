package com.welritia.bidwhistoffline;

import com.data.AdvertiseCallback;

/**
 * What follows an interstitial. Kind 3: the quest reward's ad (MultiAnimatorListener) closes the
 * quest screen once the ad is over or could not be shown. Kind 7: the lobby's ad on message 5567
 * (ActivityTask2) leaves the lobby as it is. Kind 19: the ad after a magic bonus is collected
 * (BackgroundTask2) closes the bonus screen the same way.
 */
public final class AdCallback implements AdvertiseCallback {
    public final Object target;
    public final int kind;

    public AdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private void adOver() {
        if (this.kind == 3) {
            MultiAnimatorListener listener = (MultiAnimatorListener) this.target;
            CardAnimationListener2 cardAnimationListener2 = (CardAnimationListener2) listener.target;
            ((ActivityQuestAchivement) ((AnimatorStarter) cardAnimationListener2.target).target).finish();
        } else if (this.kind == 19) {
            ((MagicBonus) ((AnimatorStarter) ((CardAnimationListener2) this.target).target).target).finish();
        }
    }

    @Override
    public void AdShown() {
    }

    @Override
    public void AfterAdShown() {
        adOver();
    }

    @Override
    public void OnAdShownFailed(String error) {
        adOver();
    }

    @Override
    public void OnRewardGranted() {
    }
}
