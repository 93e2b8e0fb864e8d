/*
 * Performs one of two UI updates on the playing screen for a ProgressTimerTask, chosen by kind:
 * kind 0 dismisses the screen's dialog through GameState2 and hides the card container, and any
 * other kind stores the layout's screen position and refreshes the progress bar.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.view.View;

public final class PlayingUpdateTask implements Runnable {
    public final int kind;
    public final ProgressTimerTask holder;

    public PlayingUpdateTask(ProgressTimerTask task, int kind) {
        this.kind = kind;
        this.holder = task;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // getLocationOnScreen writes the x and y into the first two slots of cardOrder.
                holder.layout.getLocationOnScreen(((OnlinePlaying) holder.host).cardOrder);
                // The bar shows the share of the turn gone: dragOffset runs 0..500, the bar 0..100.
                holder.progressView.setProgress(((OnlinePlaying) holder.host).dragOffset / 5f);
                break;

            case 0:
                GameState2.getInstance();
                OnlinePlaying playing = (OnlinePlaying) holder.host;
                Dialog dialog = playing.dialog;
                GameState2.dismissDialog(playing, dialog);
                ((OnlinePlaying) holder.host).cardContainer.setVisibility(View.GONE);
                break;
        }
    }
}
