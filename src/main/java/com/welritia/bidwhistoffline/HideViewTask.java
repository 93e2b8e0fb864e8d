/*
 * Hides the pass icon of the OnlinePlaying screen reached through owner.target, which must be an
 * OnlinePlayingTask. Mode 0 reposts a mode-1 copy of this task through runOnUiThread, so the view
 * change runs on the UI thread; every other mode hides the icon directly.
 */
package com.welritia.bidwhistoffline;

public final class HideViewTask implements Runnable {
    public final int mode;
    public final AnimationTagListener owner;

    public HideViewTask(AnimationTagListener animationEndListener2, int i) {
        this.mode = i;
        this.owner = animationEndListener2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((OnlinePlayingTask) this.owner.target).playing.runOnUiThread(new HideViewTask(this.owner, 1));
                return;
            default:
                // Any running animation is cleared before the icon is hidden. 4 is View.INVISIBLE,
                // so the icon keeps its layout space.
                if (((OnlinePlayingTask) this.owner.target).playing.passIcon.getAnimation() != null) {
                    ((OnlinePlayingTask) this.owner.target).playing.passIcon.clearAnimation();
                }
                ((OnlinePlayingTask) this.owner.target).playing.passIcon.setVisibility(4);
                return;
        }
    }
}
