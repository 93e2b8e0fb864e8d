/*
 * Each timer tick advances a progress counter by a fixed step and derives the time left from it,
 * scaled so a counter of 500 means none left. Once the counter reaches 500, the round timer is
 * cancelled and isMyTurn cleared if a timer was still set. For the local seat, once the time left
 * is 0 the event name under "en" in json decides which open dialog or timer is closed. Every tick
 * then posts a UI update. Mode 0 works on an OnlinePlaying host, any other mode on an
 * OnlinePlayingSpades host with its own fields.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.widget.RelativeLayout;

import com.welritia.spades.OnlinePlayingSpades;
import com.utils.RoundedProgressView;

import java.util.TimerTask;

import org.json.JSONObject;

// Advances a turn progress bar; when the local player's time runs out the open choice is closed.
public final class ProgressTimerTask extends TimerTask {
    /**
     * Chooses the cast in run(), so a host of the other type throws ClassCastException.
     */
    public final int mode;

    public final BaseActivity_New host;
    public final int index;
    /**
     * Event JSON, parsed again on every tick that passes the time and seat checks.
     */
    public final String json;
    public final RelativeLayout layout;
    public final RoundedProgressView progressView;

    public ProgressTimerTask(BaseActivity_New host, int index, String json, RelativeLayout layout,
                             RoundedProgressView progressView, int mode) {
        this.mode = mode;
        this.host = host;
        this.index = index;
        this.json = json;
        this.layout = layout;
        this.progressView = progressView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                OnlinePlaying game = (OnlinePlaying) host;
                // dragOffset grows by cardOffset per tick, so a step of 5 reaches 500 after 100
                // ticks.
                game.dragOffset += game.cardOffset;
                if (game.dragOffset >= 500) {
                    // isMyTurn is cleared only on the tick that finds roundTimer set, so later
                    // ticks leave it alone.
                    if (game.roundTimer != null) {
                        game.roundTimer.cancel();
                        game.roundTimer = null;
                        game.isMyTurn = false;
                    }
                }
                // Time left falls linearly from startTime to 0 as dragOffset goes from 0 to 500;
                // with startTime 15000 and dragOffset 250 it is 15000 - 250 * 15000 / 500 = 7500.
                float remainingTime = game.startTime - (game.dragOffset * game.startTime / 500);
                // Below 10000 only the local seat, mySeat, checks the event; other seats get just
                // the UI update.
                if (remainingTime < 10000) {
                    if (index == game.mySeat) {
                        try {
                            // Parse errors are caught and printed, so bad json skips the dialog
                            // handling while the UI update below is still posted.
                            JSONObject timerObject = new JSONObject(json);
                            if (timerObject.has("en")) {
                                String gamePlay = timerObject.getString("en");
                                switch (gamePlay) {
                                    // SBT closes both bid dialogs and cancels both bid timers,
                                    // each guarded against null and nulled afterwards.
                                    case "SBT": {
                                        if (remainingTime == 0) {
                                            if (game.bidDialog != null && game.bidDialog.isShowing()) {
                                                game.bidDialog.dismiss();
                                                game.bidDialog = null;
                                            }

                                            if (game.bidTimer != null) {
                                                game.bidTimer.cancel();
                                                game.bidTimer = null;
                                            }

                                            if (game.secondBidDialog != null && game.secondBidDialog.isShowing()) {
                                                game.secondBidDialog.dismiss();
                                                game.secondBidDialog = null;
                                            }

                                            if (game.secondBidTimer != null) {
                                                game.secondBidTimer.cancel();
                                                game.secondBidTimer = null;
                                            }
                                        }
                                        break;
                                    }
                                    // CR closes the direction dialog; the local copy only serves
                                    // the null and showing check.
                                    case "CR": {
                                        if (remainingTime == 0) {
                                            Dialog directionDialog = game.directionDialog;
                                            if (directionDialog != null && directionDialog.isShowing()) {
                                                game.directionDialog.dismiss();
                                                game.directionDialog = null;
                                            }
                                        }
                                        break;
                                    }
                                    case "CTRUMP": {
                                        if (remainingTime == 0) {
                                            // CTRUMP work goes to the UI thread as
                                            // PlayingUpdateTask mode 0.
                                            game.runOnUiThread(new PlayingUpdateTask(this, 0));
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Posted on every tick, including the one that cancels the timer.
                game.runOnUiThread(new PlayingUpdateTask(this, 1));
                break;
            }
            default: {
                OnlinePlayingSpades game = (OnlinePlayingSpades) host;
                // Same counter and scaling as mode 0, using progressTarget, progressStep and
                // lastUpdateTime, with bottomSeatId as the local seat.
                game.progressTarget += game.progressStep;
                if (game.progressTarget >= 500) {
                    if (game.refreshTimer != null) {
                        game.refreshTimer.cancel();
                        game.refreshTimer = null;
                        game.isMyTurn = false;
                    }
                }
                float remainingTime = game.lastUpdateTime - (game.progressTarget * game.lastUpdateTime / 500);
                if (remainingTime < 10000) {
                    if (index == game.bottomSeatId) {
                        try {
                            JSONObject timerObject = new JSONObject(json);
                            if (timerObject.has("en")) {
                                String gamePlay = timerObject.getString("en");
                                switch (gamePlay) {
                                    // Unlike mode 0, SBT here closes only the one bid dialog and
                                    // bid timer.
                                    case "SBT": {
                                        if (remainingTime == 0) {
                                            if (game.bidDialog != null && game.bidDialog.isShowing()) {
                                                game.bidDialog.dismiss();
                                                game.bidDialog = null;
                                            }

                                            if (game.bidTimer != null) {
                                                game.bidTimer.cancel();
                                                game.bidTimer = null;
                                            }
                                        }
                                        break;
                                    }
                                    // CR here closes exitDialog.
                                    case "CR": {
                                        if (remainingTime == 0) {
                                            if (game.exitDialog != null && game.exitDialog.isShowing()) {
                                                game.exitDialog.dismiss();
                                                game.exitDialog = null;
                                            }
                                        }
                                        break;
                                    }
                                    case "CTRUMP": {
                                        if (remainingTime == 0) {
                                            // CTRUMP and the per-tick update use
                                            // ViewActionRunnable modes 0 and 1 in place of
                                            // PlayingUpdateTask.
                                            game.runOnUiThread(new ViewActionRunnable(this, 0));
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                game.runOnUiThread(new ViewActionRunnable(this, 1));
            }
        }
    }

}
