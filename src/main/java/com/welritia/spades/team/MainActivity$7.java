/*
 * Animation listener that hides the given TextView once its animation ends. onAnimationEnd posts a
 * TextViewEmojiRunnable with code 0 through runOnUiThread. hideToolTipBody clears the view's
 * animation and sets it to GONE. The start and repeat events are ignored.
 */
package com.welritia.spades.team;

import android.view.animation.Animation;
import android.widget.TextView;

class MainActivity$7
implements Animation.AnimationListener {
    final MainActivity mainActivity;
    final TextView val$vipToolTipRl;

    public MainActivity$7(MainActivity mainActivity, TextView textView) {
        this.mainActivity = mainActivity;
        this.val$vipToolTipRl = textView;
    }

    // Entry point used by TextViewEmojiRunnable.
    public static void hideToolTip(TextView view) {
        hideToolTipBody(view);
    }

    private static void hideToolTipBody(TextView view) {
        view.clearAnimation();
        view.setVisibility(8);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.mainActivity.runOnUiThread(new TextViewEmojiRunnable(this.val$vipToolTipRl, 0));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
