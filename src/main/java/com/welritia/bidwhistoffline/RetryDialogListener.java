/*
 * Keeps the connection and the three dialog strings so that a later click can repeat startGame
 * with exactly those values.
 */
package com.welritia.bidwhistoffline;

/**
 * The no-region dialog's button: tries the online game again.
 */
public final class RetryDialogListener implements com.melsatro.OnDialogClick {
    public final GameConnection connection;
    public final String message, posBtn, negBtn;

    public RetryDialogListener(GameConnection connection, String message, String posBtn, String negBtn) {
        this.connection = connection;
        this.message = message;
        this.posBtn = posBtn;
        this.negBtn = negBtn;
    }

    /**
     * The listener holds no state, so every call starts the game again with the same strings.
     */
    public void onClick() {
        connection.startGame(message, posBtn, negBtn);
    }
}
