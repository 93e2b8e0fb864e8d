/*
 * Socket.IO emitter listener whose kind, fixed at construction, picks one of several handlers
 * acting on a shared GameConnection. Kind 0 processes an incoming message and kind 1 reacts to a
 * successful connect. Kinds 2 and 3 schedule a reconnect only when auto-reconnect is on. Any other
 * kind tears down the connection's handler and timer and then posts an idle status or schedules a
 * reconnect. The handlers share that connection's flags (retryCount, retrying, loading, running,
 * autoReconnect), so the order of events decides what each one does.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.Arrays;
import java.util.Timer;

import io.socket.emitter.Emitter;

public final class SocketListener implements Emitter.Listener {
    public final int kind;
    public final GameConnection owner;

    public SocketListener(GameConnection sessionState, int i) {
        this.kind = i;
        this.owner = sessionState;
    }

    @Override
    public final void call(Object[] objArr) {
        switch (this.kind) {
            case 0:
                GameConnection sessionState = this.owner;
                sessionState.getClass();
                try {
                    // Only the first event argument is used, via toString. An empty array throws
                    // here and is caught and logged by the outer handler.
                    String obj = objArr[0].toString();
                    try {
                        // Failures while processing the message are logged with a stack
                        // trace, and current keeps its old value.
                        String processMessage = ((GameState) sessionState.settings).processMessage(obj, false);
                        // current is assigned before handleJsonMessage, so it keeps the processed
                        // text even if handling then throws.
                        sessionState.current = processMessage;
                        sessionState.handleJsonMessage(processMessage);
                        return;
                    } catch (Exception e) {
                        e.toString();
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e2) {
                    e2.toString();
                    e2.printStackTrace();
                    return;
                }
            case 1:
                GameConnection sessionState2 = this.owner;
                String str = GameState2.getInstance().serverUrl;
                // With no server URL (null, empty or the literal "null"), the event is ignored and
                // no state changes.
                if (str == null || str.equals("") || str.equals("null")) {
                    return;
                }
                // retryCount is reset to 5 and autoReconnect is turned on, so later events of
                // kinds 2, 3 or the default will schedule reconnects.
                sessionState2.retryCount = 5;
                GameState gameState = (GameState) sessionState2.settings;
                gameState.autoReconnect = true;
                sessionState2.loading = false;
                try {
                    // Failures while cancelling the timer are only logged, so the UI update and
                    // checks below still run.
                    Timer timer = (Timer) sessionState2.pending;
                    if (timer != null) {
                        timer.cancel();
                        sessionState2.pending = null;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // The status task runs on the UI thread. context must be an Activity, otherwise
                // the cast fails and is only logged.
                try {
                    ((Activity) (Context) sessionState2.context).runOnUiThread(new ConnectionStatusTask(sessionState2, 0));
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                // Because && binds tighter than ?:, this reads (retrying && useAlternateFlags) ?
                // readyAlternate : ready. For example, with retrying false and ready true the
                // block still runs, even if useAlternateFlags is set.
                if (sessionState2.retrying && GameState.useAlternateFlags ? gameState.readyAlternate : gameState.ready) {
                    if (GameState.useAlternateFlags ? gameState.pausedAlternate : gameState.paused) {
                        BaseDispatcher.pauseAlternate();
                    } else {
                        BaseDispatcher.pauseDefault();
                    }
                    gameState.hideProgress();
                    sessionState2.retrying = false;
                }
                DashBoardCallbacks dashboardCallbacks = DashBoard.dashboard;
                if (dashboardCallbacks != null) {
                    dashboardCallbacks.showText("SOCKET_CONNECT", "Socket Connected");
                    return;
                }
                return;
            // Kinds 2 and 3 behave the same: reconnect only if autoReconnect is set, otherwise do
            // nothing.
            case 2:
                GameConnection sessionState3 = this.owner;
                if (((GameState) sessionState3.settings).autoReconnect) {
                    sessionState3.scheduleReconnect();
                    return;
                }
                return;
            case 3:
                GameConnection sessionState4 = this.owner;
                if (((GameState) sessionState4.settings).autoReconnect) {
                    sessionState4.scheduleReconnect();
                    return;
                }
                return;
            default:
                GameConnection sessionState5 = this.owner;
                sessionState5.getClass();
                Arrays.toString(objArr);
                // Cleanup runs only when running is false, and running is cleared afterwards in
                // every case. So if running was true, this event just clears it and the next event
                // of this kind does the cleanup.
                if (!sessionState5.running) {
                    sessionState5.frameIndex = 0;
                    Handler handler = sessionState5.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        sessionState5.handler = null;
                    }
                    Timer timer2 = (Timer) sessionState5.pendingBitmap;
                    if (timer2 != null) {
                        timer2.cancel();
                        sessionState5.pendingBitmap = null;
                    }
                    // While loading, the UI is switched to IDLE. Otherwise a reconnect is
                    // scheduled with retryCount 5 when autoReconnect is on, or the progress is
                    // hidden.
                    if (sessionState5.loading) {
                        sessionState5.frameIndex = 0;
                        ((Activity) (Context) sessionState5.context).runOnUiThread(new DelayedPostTask(3, sessionState5, "IDLE"));
                    } else {
                        GameState gameState2 = (GameState) sessionState5.settings;
                        if (gameState2.autoReconnect) {
                            sessionState5.retryCount = 5;
                            // retrying is what the connect handler later checks before hiding
                            // progress, and that handler clears it again.
                            sessionState5.retrying = true;
                            sessionState5.scheduleReconnect();
                        } else {
                            gameState2.hideProgress();
                        }
                    }
                }
                sessionState5.running = false;
                return;
        }
    }
}
