/*
 * On every global layout pass, copies a view's screen x and y into an int array on the game: mode
 * 0 measures tableImage into leftSeatBadgeIds, and any other mode measures cardFrame into
 * bidPoints2. Each target array needs at least two elements.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;

// Stores the on-screen position of a view once layout is done.
public final class LayoutLocationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;

    public final OnlinePlaying game;

    public LayoutLocationListener(OnlinePlaying game, int mode) {
        this.mode = mode;
        this.game = game;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0: {
                game.tableImage.getLocationOnScreen(game.leftSeatBadgeIds);
                break;
            }
            default: {
                game.cardFrame.getLocationOnScreen(game.bidPoints2);
                break;
            }
        }

    }
}
