/*
 * Reacts to animator lifecycle events in one of four ways chosen by kind. Kind 2 switches a
 * RoundedProgressView's drawProgress flag on at start and off at cancel or end. Kinds 0, 1 and any
 * other value act only at the end. Kind 0 either finishes the ActivityQuestAchivement or shows an
 * interstitial in its place, kind 1 swaps score labels on NewPlaying, and any other kind starts
 * the AnimatorSet it holds.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import com.data.AppLovinAds;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;

public final class MultiAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    /**
     * Cast according to kind: CardAnimationListener2 for 0, NewPlaying for 1, RoundedProgressView
     * for 2, and AnimatorSet for any other value.
     */
    public final Object target;

    public MultiAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 2 and takes the progress view as target.
     */
    public MultiAnimatorListener(RoundedProgressView roundedProgressView, ProgressCallback progressCallback) {
        this.kind = 2;
        this.target = roundedProgressView;
    }

@Override
public final void onAnimationCancel(Animator animation) {
    // Kinds 0 and 1 break out of the switch and, like the default, do nothing on cancel.
    switch (kind) {
        case 0:
        case 1:
            break;
        case 2:
            ((RoundedProgressView) target).drawProgress = false;
            return;
        default:
            return;
    }
}

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((RoundedProgressView) target).drawProgress = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Object obj = target;
        switch (kind) {
            case 0:
                CardAnimationListener2 cardAnimationListener2 = (CardAnimationListener2) obj;

                // The target chain runs CardAnimationListener2 to AnimatorStarter to
                // ActivityQuestAchivement. When the flag is clear, or the player is ad-free, the
                // screen is finished here directly.
                if (((AnimatorStarter) cardAnimationListener2.target).flag) {
                    if (!PreferenceManager.isAdFree()) {
                        // Returns without calling finish, so what happens after the ad depends on
                        // AdCallback with kind 3.
                        AppLovinAds.getInstance().showInterstitialAd((ActivityQuestAchivement) ((AnimatorStarter) cardAnimationListener2.target).target, new AdCallback(this, 3));
                        return;
                    }
                    ((ActivityQuestAchivement) ((AnimatorStarter) cardAnimationListener2.target).target).finish();
                    return;
                }
                ((ActivityQuestAchivement) ((AnimatorStarter) cardAnimationListener2.target).target).finish();
                return;
            case 1:
                NewPlaying newPlaying = (NewPlaying) obj;
                try {
                    // Labels change only when animation is off: visibility 0 (View.VISIBLE) goes
                    // to the four solo labels and 8 (View.GONE) to the two totals. Otherwise
                    // nothing happens.
                    if (newPlaying.animationDisabled) {
                        newPlaying.gameState.setViewsVisibility(0, new View[]{newPlaying.soloBottomScoreText, newPlaying.soloLeftScoreText, newPlaying.soloTopScoreText, newPlaying.soloRightScoreText});
                        newPlaying.gameState.setViewsVisibility(8, new View[]{newPlaying.myTotalScoreText, newPlaying.opponentTotalScoreText});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                ((RoundedProgressView) obj).drawProgress = false;
                return;
            default:
                ((AnimatorSet) obj).start();
                return;
        }
    }
}
