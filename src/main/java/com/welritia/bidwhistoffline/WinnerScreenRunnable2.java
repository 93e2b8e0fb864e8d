/*
 * A Runnable that shows an OnlineWinnerScreen through GameState2 when it runs, so the call can be
 * posted for later execution. Both branches of the type switch make the same call.
 */
package com.welritia.bidwhistoffline;

import com.welritia.spades.OnlineWinnerScreen;

public final class WinnerScreenRunnable2 implements Runnable {
    public final int type;
    public final OnlineWinnerScreen screen;

    public WinnerScreenRunnable2(OnlineWinnerScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public void run() {
        switch (type) {
            case 0 -> {
                GameState2.showWinnerScreen(screen);
            }
            default -> {
                GameState2.showWinnerScreen(screen);
            }
        }
    }
}
