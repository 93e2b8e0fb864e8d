package com.welritia.bidwhistoffline;

import android.view.View;

import com.welritia.spades.OnlinePlayingSpades;

/**
 * Mode 0 hides the bottom frame. Any other mode stores the layout's screen position in
 * locationBuffer and sets the bar to the share of the turn gone (progressTarget runs 0..500, the
 * bar 0..100).
 */
public final class ViewActionRunnable implements Runnable {
    public final int mode;
    public final ProgressTimerTask holder;

    public ViewActionRunnable(ProgressTimerTask task, int mode) {
        this.mode = mode;
        this.holder = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((OnlinePlayingSpades) holder.host).bottomFrame.setVisibility(View.GONE);
                break;
            default:
                ProgressTimerTask task = holder;

                task.layout.getLocationOnScreen(((OnlinePlayingSpades) task.host).locationBuffer);
                task.progressView.setProgress(((OnlinePlayingSpades) task.host).progressTarget / 5);
                break;
        }
    }
}
