package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;

import com.welritia.spades.OnlinePlayingSpades;

/**
 * Records where the online Spades table's deck lies once it is laid out: kind 0 the card back into
 * bottomLocation, kind 1 the bid panel into locationBuffer.
 */
public final class TableLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OnlinePlayingSpades activity;
    public final int kind;

    public TableLayoutListener(OnlinePlayingSpades activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 0) {
            activity.cardBackSide.getLocationOnScreen(activity.bottomLocation);
        } else {
            activity.bidPanelLayout.getLocationOnScreen(activity.locationBuffer);
        }
    }
}
