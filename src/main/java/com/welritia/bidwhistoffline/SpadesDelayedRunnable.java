/*
 * Runs the offline spade-break sequence as a chain of steps picked by kind, moving between
 * delayHandler and the UI thread. Step 0 hops to the UI thread as step 1, which shows and starts
 * the break animation. Step 1 then calls animationHelper.playSpadesBroken after 1200 ms and
 * schedules step 2 after 2200 ms. Step 2 hops to the UI thread as the final step, which hides the
 * overlay and stops the animation. Unless text is "N", the final step also posts SpadesUpdateTask
 * carrying number.
 */
package com.welritia.bidwhistoffline;

import android.graphics.drawable.AnimationDrawable;

import com.welritia.spades.views.NewPlayingSpades;
import com.utils.PreferenceManager;

public final class SpadesDelayedRunnable implements Runnable {

    public final int kind;
    public final NewPlayingSpades activity;

    public final int number;
    public final String text;

    /**
     * The fourth argument is stored in kind and picks the step, while the second is stored in
     * number and passed on unchanged. So new SpadesDelayedRunnable(a, 1, code, 0) runs step 0 with
     * number 1.
     */
    public SpadesDelayedRunnable(NewPlayingSpades activity, int kind, String text, int number) {
        this.kind = number;
        this.activity = activity;
        this.number = kind;
        this.text = text;
    }

    @Override
    public final void run() {
        NewPlayingSpades newPlayingSpades = this.activity;
        int i = this.number;
        String str = this.text;
        switch (this.kind) {
            case 0:
                // Step 1 receives the same number and text.
                newPlayingSpades.runOnUiThread(new SpadesDelayedRunnable(newPlayingSpades, i, str, 1));
                return;
            case 1:
                // Plays the spade-break animation, then hides it and continues the turn
                if (newPlayingSpades.binding != null && newPlayingSpades.binding.animUnlock != null
                        && newPlayingSpades.binding.frmBack != null) {
                    // Runs only when binding, animUnlock and frmBack all exist. Otherwise
                    // nothing is scheduled and the chain stops.
                    newPlayingSpades.binding.frmBack.setVisibility(0);
                    newPlayingSpades.binding.animUnlock.setVisibility(0);
                    newPlayingSpades.binding.frmBack.bringToFront();
                    newPlayingSpades.binding.animUnlock.bringToFront();
                    newPlayingSpades.binding.animUnlock.setBackgroundResource(R.drawable.animation_spade_break);
                    // The background set just above is read back, and the cast requires
                    // animation_spade_break to be an animation-list drawable.
                    AnimationDrawable animationDrawable = (AnimationDrawable) newPlayingSpades.binding.animUnlock.getBackground();
                    if (animationDrawable != null) {
                        animationDrawable.start();
                        newPlayingSpades.binding.animUnlock.setImageDrawable(null);
                        // If delayHandler is null, step 2 never runs and the overlay stays
                        // visible.
                        if (NewPlayingSpades.delayHandler != null) {
                            // The overlay stays up for 2200 ms, which is 1000 ms after the
                            // playSpadesBroken call scheduled below.
                            NewPlayingSpades.delayHandler.postDelayed(new SpadesDelayedRunnable(newPlayingSpades, i, str, 2), 2200);
                        }
                        if (NewPlayingSpades.delayHandler != null) {
                            NewPlayingSpades.delayHandler.postDelayed(newPlayingSpades.animationHelper::playSpadesBroken, 1200);
                        }
                    }
                }
                return;
            case 2:
                newPlayingSpades.runOnUiThread(new SpadesDelayedRunnable(newPlayingSpades, i, str, 3));
                return;
            default:
                // The default branch covers step 3 and any other unlisted kind, and unlike step 1
                // it does not check binding for null.
                newPlayingSpades.binding.frmBack.setVisibility(8);
                newPlayingSpades.binding.animUnlock.setVisibility(8);
                // The update waits 500 ms in fast play and 1000 ms otherwise.
                long delay = PreferenceManager.isFastPlay() ? 500 : 1000;
                if (!str.equals("N")) {
                    UiHandler.postDelayed(new SpadesUpdateTask(newPlayingSpades, i, 2), delay);
                }
                if ((newPlayingSpades.binding.animUnlock.getBackground() instanceof AnimationDrawable)) {
                    ((AnimationDrawable) newPlayingSpades.binding.animUnlock.getBackground()).stop();
                }
                // The background is cleared after the stop, so a later step 1 starts from a newly
                // set drawable.
                newPlayingSpades.binding.animUnlock.setBackground(null);
                return;
        }
    }
}
