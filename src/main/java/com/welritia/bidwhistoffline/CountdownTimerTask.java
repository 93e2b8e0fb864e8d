/*
 * A timer task whose mode chooses its job. Mode 0 checks the connection and, when it is down,
 * posts a ConnectionStatusTask of type 2 to the UI thread of the connection's context. Any other
 * mode counts frameDelay down; once it drops below zero, it cancels and clears the stored Timer,
 * sets loading and stops the connection.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

public final class CountdownTimerTask extends TimerTask {
    public final GameConnection owner;

    public final int mode;

    public  CountdownTimerTask(GameConnection state,int type){
        this.mode =type;
        this.owner=state;
    }

    @Override
    public void run() {

        switch (mode) {
            case 0:

                GameConnection state = owner;
                if (!state.isConnected()) {
                    if (state.isConnected()) {
                        (( GameState) state.settings).onDisconnected();
                    } else {
                        ((Activity) state.context).runOnUiThread(new ConnectionStatusTask(state,2));
                    }
                }

                break;
            default:
                GameConnection countdownState = owner;
                countdownState.frameDelay--;
                // With frameDelay at 1, the first run leaves 0 and the second reaches -1, which
                // stops the countdown.
                if (countdownState.frameDelay < 0) {
                    Timer timer = (Timer) countdownState.pendingBitmap;
                    if (timer != null) {
                        timer.cancel();
                        countdownState.pendingBitmap = null;
                     }

                    (countdownState).loading = true;
                    (countdownState).setRunning(false);
                }
                break;
        }

    }
}
