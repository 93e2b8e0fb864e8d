/*
 * Runs one job each time a java.util.Timer fires; the variant and the target given at construction
 * choose the job. Variants 3 to 5, 7, 8 and the default all do the same: they decrement a seconds
 * counter on a winner or scoreboard screen and post a UI refresh runnable to that activity. When
 * the counter reaches zero, they cancel and clear the screen's timer, send a "GS" JSON event
 * through whichever online game handler exists, and finish the screen. Variant 0 instead
 * broadcasts the new count to up to four static handlers, and variants 1 and 2 only hand work to
 * the main thread. Variant 6 captures the current activity's view tree as JSON and passes it to an
 * executor.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineWinnerScreen;
import com.welritia.spades.views.NewPlayingSpades;

import java.lang.ref.Reference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* Timer task whose work is selected by the variant passed at construction. */
public final class CountdownTask2 extends TimerTask {
    /**
     * Any value outside 0 to 8 falls to the default branch, which expects a WinnerScreen_online
     * target.
     */
    public final int variant;
    /**
     * Its expected type depends on the variant, and every branch that reads it casts it; variant 2
     * does not read it and only passes this task on.
     */
    public final Object target;

    public CountdownTask2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                GameState2 gameState = (GameState2) this.target;
                // The count is decremented on the timer thread and copied into arg1; for example,
                // 30 becomes 29, and every handler that receives the message sees 29.
                int i = gameState.remainingSeconds - 1;
                gameState.remainingSeconds = i;
                Message message = new Message();
                message.what = 2046;
                message.arg1 = i;
                Handler winnerHandler = WinnerScreen.winnerHandler;
                if (winnerHandler != null) {
                    winnerHandler.sendMessage(message);
                }
                // Each receiver gets its own copy, because one Message instance cannot be queued
                // twice; sending the same object again throws. Each handler is skipped while its
                // static field is null.
                Message playingMessage = new Message();
                playingMessage.copyFrom(message);
                Handler mainHandler = NewPlaying.handler;
                if (mainHandler != null) {
                    mainHandler.sendMessage(playingMessage);
                }
                Handler spadesHandler = NewPlayingSpades.delayHandler;
                if (spadesHandler != null) {
                    Message spadesMessage = new Message();
                    spadesMessage.copyFrom(message);
                    spadesHandler.sendMessage(spadesMessage);
                }
                Message soloMessage = new Message();
                soloMessage.copyFrom(message);
                Handler soloHandler = WinnerScreenSolo.handler;
                if (soloHandler != null) {
                    soloHandler.sendMessage(soloMessage);
                }
                // The expiry check comes after all notifications, so the receivers have already
                // seen the count that reached zero when onTimerExpired runs.
                if (gameState.remainingSeconds <= 0) {
                    gameState.onTimerExpired();
                }
                break;
            }
            case 1: {
                LoaderDialog2 loaderDialog = (LoaderDialog2) this.target;
                ((Activity) loaderDialog.ownerContext).runOnUiThread(new TaskRunnable4(this, 10));
                break;
            }
            case 2:
                // No work is done on the timer thread; TaskRunnable4 variant 14 is handed to
                // MainThreadPoster.post with this task as its owner.
                MainThreadPoster.post(new TaskRunnable4(this, 14));
                break;
            case 3: {
                OnlineWinnerScreen onlineWinnerScreen = (OnlineWinnerScreen) this.target;
                // The count changes on the timer thread, while the refresh runnable runs later on
                // the UI thread and reads whatever value is current then.
                onlineWinnerScreen.remainingSeconds--;
                onlineWinnerScreen.runOnUiThread(new ActivityRunnableB(this, 26));
                if (onlineWinnerScreen.remainingSeconds <= 0) {
                    // Cancelling stops further ticks, and clearing the field marks the countdown
                    // as ended on the screen.
                    Timer timer = onlineWinnerScreen.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        onlineWinnerScreen.countdownTimer = null;
                    }
                    try {
                        JSONObject data = new JSONObject();
                        // The time is the remaining count in milliseconds, normally 0 (0 * 1000);
                        // it is negative only if the count was already below one before this tick.
                        data.put("time", onlineWinnerScreen.remainingSeconds * 1000);
                        JSONObject event = new JSONObject();
                        event.put("data", data);
                        // The event is {"data":{"time":0},"en":"GS"}; OnlinePlaying.actionHandler
                        // gets it first, otherwise OnlinePlayingSpades.game, and if both are null
                        // the event is dropped but the screen still finishes.
                        event.put("en", "GS");
                        if (OnlinePlaying.actionHandler != null) {
                            OnlinePlaying.actionHandler.showText("GS", event.toString());
                        } else if (OnlinePlayingSpades.game != null) {
                            OnlinePlayingSpades.game.showMessage("GS", event.toString());
                        }
                        // An exception while building or sending the event skips finish, and the
                        // exception is only printed.
                        onlineWinnerScreen.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 4: {
                // Same countdown, event and exit as variant 3, but for a ScoreBoardOnline target,
                // refreshed by TaskRunnable6 variant 2.
                ScoreBoardOnline scoreBoardOnline = (ScoreBoardOnline) this.target;
                scoreBoardOnline.remainingSeconds--;
                scoreBoardOnline.runOnUiThread(new TaskRunnable6(this, 2));
                if (scoreBoardOnline.remainingSeconds <= 0) {
                    Timer timer = scoreBoardOnline.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        scoreBoardOnline.countdownTimer = null;
                    }
                    try {
                        JSONObject data = new JSONObject();
                        data.put("time", scoreBoardOnline.remainingSeconds * 1000);
                        JSONObject event = new JSONObject();
                        event.put("data", data);
                        event.put("en", "GS");
                        if (OnlinePlaying.actionHandler != null) {
                            OnlinePlaying.actionHandler.showText("GS", event.toString());
                        } else if (OnlinePlayingSpades.game != null) {
                            OnlinePlayingSpades.game.showMessage("GS", event.toString());
                        }
                        scoreBoardOnline.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 5: {
                // Same flow again for a ScoreBoardSoloOnline target, refreshed by TaskRunnable6
                // variant 3.
                ScoreBoardSoloOnline scoreBoardSoloOnline = (ScoreBoardSoloOnline) this.target;
                scoreBoardSoloOnline.remainingSeconds--;
                scoreBoardSoloOnline.runOnUiThread(new TaskRunnable6(this, 3));
                if (scoreBoardSoloOnline.remainingSeconds <= 0) {
                    Timer timer = scoreBoardSoloOnline.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        scoreBoardSoloOnline.countdownTimer = null;
                    }
                    try {
                        JSONObject data = new JSONObject();
                        data.put("time", scoreBoardSoloOnline.remainingSeconds * 1000);
                        JSONObject event = new JSONObject();
                        event.put("data", data);
                        event.put("en", "GS");
                        if (OnlinePlaying.actionHandler != null) {
                            OnlinePlaying.actionHandler.showText("GS", event.toString());
                        } else if (OnlinePlayingSpades.game != null) {
                            OnlinePlayingSpades.game.showMessage("GS", event.toString());
                        }
                        scoreBoardSoloOnline.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 6: {
                // Each read of the reporter's fields is guarded: when CrashGuard.isDisabled
                // returns true the field is not read, and a Throwable during a read is passed to
                // CrashGuard.reportFailure instead of propagating.
                boolean disabled;
                try {
                    disabled = CrashGuard.isDisabled(UiTreeReporter.class);
                } catch (Exception e) {
                    UiTreeReporter.logFailure();
                    return;
                }
                UiTreeReporter uiTreeReporter = (UiTreeReporter) this.target;
                Reference activityRef = null;
                if (!disabled) {
                    try {
                        activityRef = uiTreeReporter.activityRef;
                    } catch (Throwable th) {
                        try {
                            CrashGuard.reportFailure(UiTreeReporter.class, th);
                        } catch (Exception e) {
                            UiTreeReporter.logFailure();
                            return;
                        }
                    }
                }
                try {
                    // The activity is held through a Reference and may already be cleared; capture
                    // stops unless both the activity and its root view are present.
                    Activity activity = (Activity) activityRef.get();
                    View rootView = BaseDispatcher.getRootView(activity);
                    if (activity != null && rootView != null) {
                        String simpleName = activity.getClass().getSimpleName();
                        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                        boolean captureEnabled = false;
                        // Capture goes on only when appIndexingEnabled reads true; a disabled
                        // FeatureFlags class or a failed read counts as off.
                        if (!CrashGuard.isDisabled(FeatureFlags.class)) {
                            try {
                                captureEnabled = FeatureFlags.appIndexingEnabled.get();
                            } catch (Throwable th) {
                                CrashGuard.reportFailure(FeatureFlags.class, th);
                            }
                        }
                        if (!captureEnabled) {
                            return;
                        }
                        // Stays an empty string if the capture below times out or fails.
                        String screenshot = "";
                        if (Preconditions2.areEqual(null, Boolean.TRUE)) {
                            com.facebook.OooO0OO.OooOo00(com.facebook.OoooO.APP_EVENTS, "CaptureViewHierarchy", "");
                            return;
                        }
                        // BackgroundCallable's work is posted to the reporter's mainHandler, and
                        // this timer thread waits at most one second for its string; on timeout or
                        // failure, the failure is logged and the tree is sent with an empty
                        // screenshot.
                        FutureTask futureTask = new FutureTask(new BackgroundCallable(rootView));
                        Handler handler = null;
                        if (!CrashGuard.isDisabled(UiTreeReporter.class)) {
                            try {
                                handler = uiTreeReporter.mainHandler;
                            } catch (Throwable th) {
                                CrashGuard.reportFailure(UiTreeReporter.class, th);
                            }
                        }
                        handler.post(futureTask);
                        try {
                            screenshot = (String) futureTask.get(1L, TimeUnit.SECONDS);
                        } catch (Exception e) {
                            UiTreeReporter.logFailure();
                        }
                        // The payload is {"screenname": activity simple name, "screenshot":
                        // string, "view": [encoded root view]}; a JSONException leaves the object
                        // partly filled, but it is still sent.
                        JSONObject viewTree = new JSONObject();
                        try {
                            viewTree.put("screenname", simpleName);
                            viewTree.put("screenshot", screenshot);
                            JSONArray viewArray = new JSONArray();
                            JSONObject encodedView = ViewJsonEncoder.encode(rootView);
                            viewArray.put(encodedView);
                            viewTree.put("view", viewArray);
                        } catch (JSONException e) {
                            UiTreeReporter.logFailure();
                        }
                        String viewTreeJson = viewTree.toString();
                        Preconditions2.requireNonNull(viewTreeJson, "viewTree.toString()");
                        if (CrashGuard.isDisabled(UiTreeReporter.class)) {
                            return;
                        }
                        try {
                            // Both the class and the instance must pass the CrashGuard check; the
                            // JSON string then goes to ClickTask variant 21 on the executor rather
                            // than being handled on this timer thread.
                            if (CrashGuard.isDisabled(uiTreeReporter)) {
                                return;
                            }
                            try {
                                com.facebook.Oooo000.OooO0Oo().execute(new ClickTask(21, uiTreeReporter, viewTreeJson));
                                return;
                            } catch (Throwable th) {
                                CrashGuard.reportFailure(uiTreeReporter, th);
                                return;
                            }
                        } catch (Throwable th) {
                            CrashGuard.reportFailure(UiTreeReporter.class, th);
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    UiTreeReporter.logFailure();
                    return;
                }
            }
            case 7: {
                // Same flow as variant 3, but the counter is countdownSeconds, the refresh is
                // TaskRunnable6 variant 23, and any exception is swallowed without printing.
                WinnerScreen winnerScreen = (WinnerScreen) this.target;
                winnerScreen.countdownSeconds--;
                winnerScreen.runOnUiThread(new TaskRunnable6(this, 23));
                if (winnerScreen.countdownSeconds <= 0) {
                    Timer timer = winnerScreen.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        winnerScreen.countdownTimer = null;
                    }
                    try {
                        JSONObject data = new JSONObject();
                        data.put("time", winnerScreen.countdownSeconds * 1000);
                        JSONObject event = new JSONObject();
                        event.put("data", data);
                        event.put("en", "GS");
                        if (OnlinePlaying.actionHandler != null) {
                            OnlinePlaying.actionHandler.showText("GS", event.toString());
                        } else if (OnlinePlayingSpades.game != null) {
                            OnlinePlayingSpades.game.showMessage("GS", event.toString());
                        }
                        winnerScreen.finish();
                        // Called right after finish so that the slide-out transition applies to
                        // this screen's exit.
                        winnerScreen.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                        break;
                    } catch (Exception ignored) {
                        break;
                    }
                }
                break;
            }
            case 8: {
                // WinnerScreenSolo keeps its counter in time and its timer in t; otherwise the
                // flow matches variant 3, with TaskRunnable6 variant 24 as the refresh.
                WinnerScreenSolo winnerScreenSolo = (WinnerScreenSolo) this.target;
                winnerScreenSolo.time--;
                winnerScreenSolo.runOnUiThread(new TaskRunnable6(this, 24));
                if (winnerScreenSolo.time <= 0) {
                    Timer timer = winnerScreenSolo.t;
                    if (timer != null) {
                        timer.cancel();
                        winnerScreenSolo.t = null;
                    }
                    try {
                        JSONObject data = new JSONObject();
                        data.put("time", winnerScreenSolo.time * 1000);
                        JSONObject event = new JSONObject();
                        event.put("data", data);
                        event.put("en", "GS");
                        if (OnlinePlaying.actionHandler != null) {
                            OnlinePlaying.actionHandler.showText("GS", event.toString());
                        } else if (OnlinePlayingSpades.game != null) {
                            OnlinePlayingSpades.game.showMessage("GS", event.toString());
                        }
                        winnerScreenSolo.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                // Same flow as variant 7 for a WinnerScreen_online target, including the exit
                // transition, but exceptions are printed.
                WinnerScreen_online winnerScreenOnline = (WinnerScreen_online) this.target;
                winnerScreenOnline.remainingSeconds--;
                winnerScreenOnline.runOnUiThread(new TaskRunnable6(this, 25));
                if (winnerScreenOnline.remainingSeconds <= 0) {
                    Timer timer = winnerScreenOnline.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        winnerScreenOnline.countdownTimer = null;
                    }
                    try {
                        JSONObject data = new JSONObject();
                        data.put("time", winnerScreenOnline.remainingSeconds * 1000);
                        JSONObject event = new JSONObject();
                        event.put("data", data);
                        event.put("en", "GS");
                        if (OnlinePlaying.actionHandler != null) {
                            OnlinePlaying.actionHandler.showText("GS", event.toString());
                        } else if (OnlinePlayingSpades.game != null) {
                            OnlinePlayingSpades.game.showMessage("GS", event.toString());
                        }
                        winnerScreenOnline.finish();
                        winnerScreenOnline.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            }
        }
    }
}
