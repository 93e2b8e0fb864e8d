package com.welritia.bidwhistoffline;

/**
 * Auto play on the winner screen: half a second after it opens, the screen goes on to the next
 * game as the continue button would, while GameState2.autoTaskEnabled is still on.
 */
public final class AutoTaskRunner implements Runnable {
    public final WinnerScreen screen;

    public AutoTaskRunner(WinnerScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.gameState.autoTaskEnabled && !screen.isFinishing()) {
            screen.setOnClickAction(screen.continueButton);
        }
    }
}
