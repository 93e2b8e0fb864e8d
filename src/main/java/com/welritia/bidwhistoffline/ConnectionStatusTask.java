/*
 * Runnable with four connection actions on a GameConnection, chosen by the selector. Selector 0
 * releases the connection and restarts a countdown timer, and 1 shows a reconnecting message.
 * Selector 2 retries while retries remain, and otherwise hides progress and posts a no-network
 * task on the UI thread. Any other value shows a connecting message. The timer, frameDelay and
 * retryCount live on the shared GameConnection.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Context;

import java.util.Timer;

public final class ConnectionStatusTask implements Runnable {
    public final int selector;
    public final GameConnection owner;

    public ConnectionStatusTask(GameConnection sessionState, int sel) {
        this.selector = sel;
        this.owner = sessionState;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                GameConnection sessionState = this.owner;
                sessionState.getClass();
                try {
                    sessionState.release();
                    // pendingBitmap holds the current Timer, and it is cancelled and cleared first
                    // so the old schedule stops before a new one starts.
                    Timer timer = (Timer) sessionState.pendingBitmap;
                    if (timer != null) {
                        timer.cancel();
                        sessionState.pendingBitmap = null;
                    }
                    // frameDelay is reset to 600; the task scheduled below runs at once and then
                    // every 1000 ms.
                    sessionState.frameDelay = 600;
                    Timer timer2 = new Timer();
                    sessionState.pendingBitmap = timer2;
                    timer2.scheduleAtFixedRate(new CountdownTimerTask(sessionState, 1), 0L, 1000L);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                GameState gameState = (GameState) this.owner.settings;
                gameState.showProgress("Re-Connecting...");
                return;
            case 2:
                GameConnection sessionState2 = this.owner;
                // Each run with retries left and no connection spends one retry; with retryCount
                // 2, two such runs call connect, and the third falls through to the no-network
                // path.
                if (sessionState2.retryCount > 0) {
                    if (!sessionState2.isConnected()) {
                        sessionState2.connect();
                        sessionState2.retryCount--;
                        return;
                    }
                    return;
                }
                GameState gameState2 = (GameState) sessionState2.settings;
                gameState2.hideProgress();
                ((Activity) ((Context) sessionState2.context)).runOnUiThread(new DelayedPostTask(3, sessionState2, "NONET"));
                return;
            default:
                ((GameState) this.owner.settings).showProgress("Connecting...");
                return;
        }
    }
}
