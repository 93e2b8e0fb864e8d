/*
 * Routes touch events for many game screens through one View.OnTouchListener. The constructor
 * fixes a target screen object and an integer mode, and onTouch switches on mode to code that
 * casts target to the screen class that mode expects. Nearly every branch follows one press
 * pattern. It ignores events inside a per-screen time window after the last release, and on
 * ACTION_DOWN it shrinks or fades the view and saves its parent-relative bounds. It marks the
 * press cancelled when ACTION_MOVE leaves those bounds or ACTION_CANCEL arrives, and on ACTION_UP
 * it restores the view, plays a click and, unless cancelled, runs the action, mostly as a task
 * scheduled 350 ms later. The press state lives in fields of the target, so all views that share a
 * target also share one press state, while modes 1 and 3 pick their action by view id inline and
 * mode 5 runs a long-press timer for a popup.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import com.welritia.spades.OnlineScoreBoard;
import com.welritia.spades.OnlineWinnerScreen;
import com.welritia.spades.PlayWithFriendsSpades;
import com.welritia.spades.views.SpadesScoreBoard;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.PreferenceManager;
import com.utils.TourDataLoader;

import java.util.List;

/**
 * Holds no press state of its own; each branch reads and writes fields of target, so behaviour
 * depends on pairing mode with the right target class. Every handler returns false, leaving the
 * event unconsumed: the view's own onTouchEvent still runs, and a view that does not itself
 * consume ACTION_DOWN (a clickable view does) is not sent the rest of that gesture, so the MOVE
 * and UP branches here would not be reached for it.
 */
public final class ActionTouchListener implements android.view.View.OnTouchListener {

    /**
     * Selects the branch of onTouch; each value from 0 to 27 has its own case, and any other value
     * falls to the default, which treats target as a WinnerScreen_online.
     */
    public final int mode;
    /**
     * The screen whose fields carry the press state; it is cast to the class that mode expects
     * before any field is read, so a target of another class throws ClassCastException at that
     * cast.
     */
    public final Object target;

    /**
     * Stores both values unchanged and checks neither, so a mismatched pair only shows up when a
     * touch arrives.
     */
    public ActionTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 9. Has no time window, so every event is handled and rapid taps can each schedule a
     * task. ACTION_DOWN clears isClaimPending and saves the bounds; a move outside them or
     * ACTION_CANCEL sets isClaimPending. After that the release only restores the view and plays
     * the click. A release with the flag still clear schedules a DelayedTouchTask built with 5,
     * this listener and the view, to run 350 ms later.
     */
    private boolean onTouchBuyChips(View v, MotionEvent event) {
        New_BuyChips activity = (New_BuyChips) target;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.isClaimPending = false;
            // Calling getClass() on uiHelper has no effect other than throwing
            // NullPointerException when uiHelper is null, so a screen without that helper fails
            // here before beginPress runs.
            activity.uiHelper.getClass();
            GameState2.beginPress(v);

            // The bounds are in the parent's coordinates, which is why the move branch adds
            // getLeft and getTop to the event's view-local x and y before testing them.
            activity.viewRect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            activity.uiHelper.getClass();
            GameState2.endPress(v);

            // The click sound plays on every release, cancelled or not; only the scheduled action
            // depends on the flag.
            if (activity.chipsStore != null) {
                activity.chipsStore.playButtonClick();
            }

            if (!activity.isClaimPending) {
                DelayedTouchTask delayedTask =
                        new DelayedTouchTask(5, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // viewRect is null until a first ACTION_DOWN has been seen, so a move with no earlier
            // press is ignored instead of throwing.
            if (!activity.isClaimPending && activity.viewRect != null) {

                // Example: bounds (100, 200, 300, 260) and a move at view-local (250, 30) give
                // (350, 230); 350 is not below the right edge 300, so the point is outside and the
                // press is cancelled. Rect.contains excludes the right and bottom edges.
                if (!activity.viewRect.contains(
                        v.getLeft() + (int) event.getX(),
                        v.getTop() + (int) event.getY()
                )) {

                    // Once set, the flag stays set until the next ACTION_DOWN, so sliding back
                    // inside the bounds does not revive the press.
                    activity.isClaimPending = true;

                    activity.uiHelper.getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // ACTION_CANCEL is sent when a parent takes over the gesture, for example to scroll;
            // it ends the press the same way as leaving the bounds.
            activity.isClaimPending = true;

            activity.uiHelper.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 4. Events within 400 ms of lastActionTime are dropped with no state change, ACTION_DOWN
     * included. The press uses playFadeScaleAnimation, and release, move-out and cancel use
     * animateFadeIn, in place of beginPress and endPress. An uncancelled release schedules an
     * ActionRunnable built with 7 after 350 ms. lastActionTime is set on every release, so even a
     * dragged-off press restarts the 400 ms window.
     */
    private boolean onTouchHowToPlay(View v, MotionEvent event) {
        HowToPlay activity = (HowToPlay) target;

        long currentTime = SystemClock.elapsedRealtime();
        // Example: a release at 12,000 ms stores 12,000; an event at 12,300 gives 300 < 400 and is
        // ignored, while one at 12,400 gives 400 and is handled.
        if (currentTime - activity.lastActionTime < 400L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.pendingChoice = false;
            // The press branch does not read gameManager, so a null gameManager only fails on
            // release, move-out or cancel.
            GameState2.playFadeScaleAnimation(v);

            activity.rect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            activity.gameManager.getClass();
            GameState2.animateFadeIn(v);

            if (activity.bidTable != null) {
                activity.bidTable.playButtonClick();
            }

            if (!activity.pendingChoice) {
                ActionRunnable delayedTask =
                        new ActionRunnable(7, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

            // Stored after the task is scheduled; both happen in this one callback, so the task
            // cannot run before the time is recorded.
            activity.lastActionTime = SystemClock.elapsedRealtime();

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.pendingChoice && activity.rect != null) {

                if (!activity.rect.contains(
                        v.getLeft() + (int) event.getX(),
                        v.getTop() + (int) event.getY()
                )) {

                    // Move-out calls animateFadeIn at once instead of waiting for the release,
                    // which calls it again.
                    activity.pendingChoice = true;

                    activity.gameManager.getClass();
                    GameState2.animateFadeIn(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // Cancel does not touch lastActionTime, so a cancelled gesture does not restart the
            // 400 ms window.
            activity.pendingChoice = true;

            activity.gameManager.getClass();
            GameState2.animateFadeIn(v);
        }

        return false;
    }

    /**
     * Mode 6. The long field extraChips is used here only as the time of the last release for a
     * 1000 ms window, and subtitleText only as the Rect of the press bounds. isCollecting is
     * cleared on press and set by move-out or cancel. A release that left it false schedules an
     * ActionRunnable built with 15 to run 350 ms later.
     */
    private boolean onTouchMagicBonus(View v, MotionEvent event) {
        MagicBonus activity = (MagicBonus) target;

        long currentTime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot and keeps counting in deep sleep, so changes to the
        // wall clock cannot shorten or stretch the window.
        if (currentTime - activity.extraChips < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset collection state
            activity.isCollecting = false;

            // Shrink button
            activity.gameUtils.getClass();
            GameState2.beginPress(v);

            // Store touch bounds
            activity.subtitleText = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset button scale
            activity.gameUtils.getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.soundManager != null) {
                activity.soundManager.playButtonClick();
            }

            // Stored before the task is scheduled and whether or not the press was cancelled, so
            // any release blocks the next second of events on this screen.
            activity.extraChips = SystemClock.elapsedRealtime();

            if (!activity.isCollecting) {
                ActionRunnable delayedTask =
                        new ActionRunnable(15, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.isCollecting && activity.subtitleText != null) {

                if (!activity.subtitleText.contains(
                        v.getLeft() + (int) event.getX(),
                        v.getTop() + (int) event.getY()
                )) {

                    activity.isCollecting = true;

                    activity.gameUtils.getClass();
                    // endPress runs here and again on the later ACTION_UP, so a dragged-off press
                    // restores the view twice.
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // Unlike the release, cancel leaves extraChips unchanged, so the 1000 ms window is not
            // restarted.
            activity.isCollecting = true;

            activity.gameUtils.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 7. Same press flow as the bonus handler above, with its own fields. lastWinAmount is
     * used only as the release time for the 1000 ms window, wheelBounds holds the press bounds and
     * spinning is the cancel flag. A release with spinning clear schedules an ActionRunnable built
     * with 17 after 350 ms.
     */
    private boolean onTouchMagicSpinner(View v, MotionEvent event) {
        MagicSpinner activity = (MagicSpinner) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastWinAmount < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset spinning flag
            activity.spinning = false;

            // Shrink wheel view
            activity.gameUtils.getClass();
            GameState2.beginPress(v);

            // Store bounds
            activity.wheelBounds = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset scale
            activity.gameUtils.getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.soundManager != null) {
                activity.soundManager.playButtonClick();
            }

            activity.lastWinAmount = SystemClock.elapsedRealtime();

            // spinning is true here only if move-out or cancel set it during this gesture; the
            // next ACTION_DOWN clears it again.
            if (!activity.spinning) {
                ActionRunnable delayedTask =
                        new ActionRunnable(17, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.spinning && activity.wheelBounds != null) {

                if (!activity.wheelBounds.contains(
                        v.getLeft() + (int) event.getX(),
                        v.getTop() + (int) event.getY()
                )) {

                    activity.spinning = true;

                    activity.gameUtils.getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // The cancel branch sets the flag but leaves lastWinAmount as it was, so the next
            // press is not held back by this gesture.
            activity.spinning = true;

            activity.gameUtils.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 8. The action is not deferred here: a release with settingsEnabled clear calls
     * handleButtonClick on the target at once, inside this touch callback, and only then records
     * lastClickTime for the 400 ms window. The click sound goes through interstitialManager, and
     * settingsEnabled is the cancel flag set by move-out or cancel.
     */
    private boolean onTouchNewSettingScreen(View v, MotionEvent event) {
        NewSettingScreen activity = (NewSettingScreen) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastClickTime < 400L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset touch state
            activity.settingsEnabled = false;

            // Shrink effect
            activity.appUtils.getClass();
            GameState2.beginPress(v);

            // Store view bounds
            activity.dialogBounds = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Restore scale
            activity.appUtils.getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.interstitialManager != null) {
                activity.interstitialManager.playButtonClick();
            }

            if (!activity.settingsEnabled) {
                // Runs synchronously, so whatever it starts happens before lastClickTime is stored
                // below; if it throws, lastClickTime keeps its old value.
                activity.handleButtonClick(v);
            }

            activity.lastClickTime = SystemClock.elapsedRealtime();

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // settingsEnabled true means this press was abandoned; dialogBounds is null only
            // before the first press.
            if (!activity.settingsEnabled && activity.dialogBounds != null) {

                int absoluteX = v.getLeft() + (int) event.getX();
                int absoluteY = v.getTop() + (int) event.getY();

                // Example: with bounds (0, 0, 120, 48), a move at view-local (-5, 10) becomes (-5,
                // 10) in parent terms and lies left of 0, so the press is cancelled.
                if (!activity.dialogBounds.contains(absoluteX, absoluteY)) {
                    activity.settingsEnabled = true;

                    activity.appUtils.getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // Cancel does not store lastClickTime, so the 400 ms window still counts from the last
            // real release.
            activity.settingsEnabled = true;

            activity.appUtils.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 11. 1000 ms window on lastTickTime; hasResult is the cancel flag and touchRect the
     * saved bounds. beginPress and endPress are preceded by getClass on analyticsTracker, so that
     * field must be non-null for any press to animate. A release with hasResult clear schedules a
     * DelayedTouchTask built with 12 after 350 ms.
     */
    private boolean onTouchOnlineScoreBoard(View v, MotionEvent event) {
        OnlineScoreBoard activity = (OnlineScoreBoard) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastTickTime < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset touch flag
            activity.hasResult = false;

            // Apply shrink animation
            activity.analyticsTracker.getClass();
            GameState2.beginPress(v);

            // Store touch bounds
            activity.touchRect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset animation
            activity.analyticsTracker.getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.dataHelper != null) {
                activity.dataHelper.playButtonClick();
            }

            // Update click time
            activity.lastTickTime = SystemClock.elapsedRealtime();

            // hasResult was cleared on ACTION_DOWN, so it is true here only after a move-out or
            // cancel in this same gesture.
            if (!activity.hasResult) {
                DelayedTouchTask delayedTask =
                        new DelayedTouchTask(12, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // The test uses the bounds captured at ACTION_DOWN; if layout moves the view during
            // the press, the stored rect is not refreshed.
            if (!activity.hasResult && activity.touchRect != null) {

                int touchX = v.getLeft() + (int) event.getX();
                int touchY = v.getTop() + (int) event.getY();

                if (!activity.touchRect.contains(touchX, touchY)) {
                    // Finger moved outside → cancel press
                    activity.hasResult = true;

                    activity.analyticsTracker.getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // Cancel leaves lastTickTime unchanged, so it does not open a new 1000 ms window.
            activity.hasResult = true;

            activity.analyticsTracker.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 12. The helper used for getClass comes from GameState2.getInstance() and the sound from
     * SoundPoolManager.getInstance(), not from fields of the screen. Only t_cancel, rect and
     * mLastClickTime live on the target. A release with t_cancel clear schedules a
     * DelayedTouchTask built with 14 after 350 ms, and every release restarts the 1000 ms window.
     */
    private boolean onTouchOnlineWinnerScreen(View v, MotionEvent event) {
        OnlineWinnerScreen activity = (OnlineWinnerScreen) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.mLastClickTime < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Cleared on each press so that a cancel from the previous gesture does not block this
            // one.
            activity.t_cancel = false;

            GameState2.getInstance().getClass();
            GameState2.beginPress(v);

            activity.rect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            GameState2.getInstance().getClass();
            GameState2.endPress(v);

            if (SoundPoolManager.getInstance() != null) {
                SoundPoolManager.getInstance().playButtonClick();
            }
            activity.mLastClickTime = SystemClock.elapsedRealtime();

            if (!activity.t_cancel) {
                DelayedTouchTask delayedTask = new DelayedTouchTask(14, this, v);
                GameState2.getInstance().getClass();
                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // No hit test is made before the first press, because rect is still null then.
            if (!activity.t_cancel && activity.rect != null) {
                int absoluteX = v.getLeft() + (int) event.getX();
                int absoluteY = v.getTop() + (int) event.getY();

                if (!activity.rect.contains(absoluteX, absoluteY)) {
                    activity.t_cancel = true;

                    GameState2.getInstance().getClass();
                    GameState2.endPress(v);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.t_cancel = true;

            GameState2.getInstance().getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 13. touchActive is true when the press has been abandoned: move-out and cancel set it,
     * ACTION_DOWN clears it, and only a release with it still false schedules the DelayedTouchTask
     * built with 15. The sound goes through actionHandler, and the window is 1000 ms on
     * lastClickTime.
     */
    private boolean onTouchPlayWithFriends(View v, MotionEvent event){
        PlayWithFriends activity = (PlayWithFriends) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastClickTime < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset touch state
            activity.touchActive = false;

            // Shrink animation
            activity.controller.getClass();
            GameState2.beginPress(v);

            // Store view bounds
            activity.touchRect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Restore scale
            activity.controller.getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.actionHandler != null) {
                activity.actionHandler.playButtonClick();
            }

            activity.lastClickTime = SystemClock.elapsedRealtime();

            // The task is queued after lastClickTime is stored, so events in the next second are
            // dropped even while the task waits its 350 ms.
            if (!activity.touchActive) {
                DelayedTouchTask delayedTask =
                        new DelayedTouchTask(15, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.touchActive && activity.touchRect != null) {

                int absoluteX = v.getLeft() + (int) event.getX();
                int absoluteY = v.getTop() + (int) event.getY();

                // Example: bounds (40, 500, 240, 580) and a move at view-local (100, 85) give
                // (140, 585); 585 is not below the bottom edge 580, so the press is cancelled.
                if (!activity.touchRect.contains(absoluteX, absoluteY)) {
                    // Finger moved outside → cancel interaction
                    activity.touchActive = true;

                    activity.controller.getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            activity.touchActive = true;

            activity.controller.getClass();
            GameState2.endPress(v);
        }

        return false;
    }


    /**
     * Mode 14. lastResumeTime holds the last release time for the 1000 ms window, isBusy the
     * cancel flag and touchBounds the press bounds. The DelayedTouchTask is built with 17 and runs
     * 350 ms after a release that kept isBusy false.
     */
    private boolean onTouchPlayWithFriendsSpades(View v, MotionEvent event){
        PlayWithFriendsSpades activity = (PlayWithFriendsSpades) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastResumeTime < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset state
            activity.isBusy = false;

            // Shrink animation
            activity.sessionHelper.getClass();
            GameState2.beginPress(v);

            // Store touch bounds
            activity.touchBounds = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset animation
            activity.sessionHelper.getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.configStore != null) {
                activity.configStore.playButtonClick();
            }

            activity.lastResumeTime = SystemClock.elapsedRealtime();

            // isBusy is only the cancel flag in this method; it is cleared on press and set by
            // move-out or cancel.
            if (!activity.isBusy) {
                DelayedTouchTask delayedTask =
                        new DelayedTouchTask(17, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.isBusy && activity.touchBounds != null) {

                int touchX = v.getLeft() + (int) event.getX();
                int touchY = v.getTop() + (int) event.getY();

                if (!activity.touchBounds.contains(touchX, touchY)) {
                    // Finger moved outside → cancel press
                    activity.isBusy = true;

                    activity.sessionHelper.getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // A cancelled gesture restores the view but does not update lastResumeTime.
            activity.isBusy = true;

            activity.sessionHelper.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 15. 700 ms window on lastClickTime; the press uses the fade-scale animation, and
     * release, move-out and cancel use animateFadeIn. isLoading is only the cancel flag here. A
     * release that left it false schedules a DelayedTouchTask built with 21. The press branch does
     * not read viewModel, so only the later branches depend on it.
     */
    private boolean onTouchPrivateTable(View v, MotionEvent event){
        PrivateTable activity = (PrivateTable) target;

        long currentTime = SystemClock.elapsedRealtime();
        // Example: a release at 3,000 ms; an event at 3,650 gives 650 < 700 and is ignored, one at
        // 3,700 is handled.
        if (currentTime - activity.lastClickTime < 700L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset state
            activity.isLoading = false;

            // Apply scale animation
            GameState2.playFadeScaleAnimation(v);

            // Store bounds
            activity.bounds = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset animation
            activity.viewModel.getClass();
            GameState2.animateFadeIn(v);

            // Play button sound
            if (activity.repository != null) {
                activity.repository.playButtonClick();
            }

            activity.lastClickTime = SystemClock.elapsedRealtime();

            // The task is scheduled only when no move-out or cancel happened since the press; the
            // sound and timestamp above do not depend on that.
            if (!activity.isLoading) {
                DelayedTouchTask delayedTask =
                        new DelayedTouchTask(21, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.isLoading && activity.bounds != null) {

                int touchX = v.getLeft() + (int) event.getX();
                int touchY = v.getTop() + (int) event.getY();

                // Leaving the bounds fades the view back at once, and the release fades it again
                // without scheduling anything.
                if (!activity.bounds.contains(touchX, touchY)) {
                    // Finger moved outside → cancel press
                    activity.isLoading = true;

                    activity.viewModel.getClass();
                    GameState2.animateFadeIn(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            activity.isLoading = true;

            activity.viewModel.getClass();
            GameState2.animateFadeIn(v);
        }

        return false;
    }

    /**
     * Mode 16. Same flow and field names as the private table handler above, with
     * PrivateTableSpade as target and 22 passed to the DelayedTouchTask, including the 700 ms
     * window. The two are separate code, so editing one press flow leaves the other as it was.
     */
    private boolean onTouchPrivateTableSpade(View v, MotionEvent event){
        PrivateTableSpade activity = (PrivateTableSpade) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastClickTime < 700L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset state
            activity.isLoading = false;

            // Apply scale animation
            GameState2.playFadeScaleAnimation(v);

            // Store bounds
            activity.bounds = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset animation
            activity.viewModel.getClass();
            GameState2.animateFadeIn(v);

            // Play button sound
            if (activity.repository != null) {
                activity.repository.playButtonClick();
            }

            activity.lastClickTime = SystemClock.elapsedRealtime();

            // Like the private table, the 700 ms window is restarted by any release, cancelled or
            // not.
            if (!activity.isLoading) {
                DelayedTouchTask delayedTask =
                        new DelayedTouchTask(22, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.isLoading && activity.bounds != null) {

                int touchX = v.getLeft() + (int) event.getX();
                int touchY = v.getTop() + (int) event.getY();

                if (!activity.bounds.contains(touchX, touchY)) {
                    // Finger moved outside → cancel press
                    activity.isLoading = true;

                    activity.viewModel.getClass();
                    GameState2.animateFadeIn(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            activity.isLoading = true;

            activity.viewModel.getClass();
            GameState2.animateFadeIn(v);
        }

        return false;
    }

    /**
     * Mode 10. timestamp is the last release time for the 1000 ms window, and initialized is the
     * cancel flag, cleared on press and set on move-out or cancel. visibleRect holds the press
     * bounds. A release with initialized still false schedules a DelayedTouchTask built with 6
     * after 350 ms.
     */
    private boolean onTouchProfileScreen(View v, MotionEvent event){
        New_Profile_screen activity = (New_Profile_screen) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.timestamp < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset state
            activity.initialized = false;

            // Apply animation
            GameState2.playFadeScaleAnimation(v);

            // Store bounds
            activity.visibleRect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset animation
            activity.presenter.getClass();
            GameState2.animateFadeIn(v);

            // Play button sound
            if (activity.dataHelper != null) {
                activity.dataHelper.playButtonClick();
            }

            activity.timestamp = SystemClock.elapsedRealtime();

            // initialized being false here means the finger stayed inside the bounds and no cancel
            // arrived.
            if (!activity.initialized) {
                DelayedTouchTask delayedTask =
                        new DelayedTouchTask(6, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.initialized && activity.visibleRect != null) {

                int touchX = v.getLeft() + (int) event.getX();
                int touchY = v.getTop() + (int) event.getY();

                if (!activity.visibleRect.contains(touchX, touchY)) {
                    // Finger moved outside → cancel press
                    activity.initialized = true;

                    activity.presenter.getClass();
                    GameState2.animateFadeIn(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // Cancel leaves timestamp alone, so the next press is not held back by this gesture.
            activity.initialized = true;

            activity.presenter.getClass();
            GameState2.animateFadeIn(v);
        }

        return false;
    }

    /**
     * Mode 17. Has no time window, so quick taps each reach the release branch and can each
     * schedule a task. The flag and the bounds sit in slot 0 of the arrays cancelFlags and
     * touchRects on the target, and no other slot is read or written here. A release with
     * cancelFlags[0] false schedules a DelayedTouchTask built with 25 after 350 ms.
     */
    private boolean onTouchReferAndEarn(View v, MotionEvent event){
        ReferAndEarn activity = (ReferAndEarn) target;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset state
            activity.cancelFlags[0] = false;

            // Shrink animation
            activity.gameState.getClass();
            GameState2.beginPress(v);

            // Store view bounds
            Rect rect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

            // Both arrays must already exist on the target with at least one slot; otherwise the
            // first press throws here.
            activity.touchRects[0] = rect;

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset animation
            activity.gameState.getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.appConfig != null) {
                activity.appConfig.playButtonClick();
            }

            // Example: two taps 200 ms apart, both released inside the bounds, queue two tasks,
            // the second running 200 ms after the first.
            if (!activity.cancelFlags[0]) {
                DelayedTouchTask delayedTask=new DelayedTouchTask(25,this,v);
                TaskScheduler.schedule(delayedTask,350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.cancelFlags[0] && activity.touchRects[0] != null) {

                int touchX = v.getLeft() + (int) event.getX();
                int touchY = v.getTop() + (int) event.getY();

                if (!activity.touchRects[0].contains(touchX, touchY)) {
                    // Finger moved outside → cancel press
                    activity.cancelFlags[0] = true;

                    activity.gameState.getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // A cancel sets slot 0 so that a later release in this gesture schedules nothing.
            activity.cancelFlags[0] = true;

            activity.gameState.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 18. startTime holds the last release time for the 1000 ms window, isWaiting the cancel
     * flag and hitRect the bounds; the sound goes through dialogManager. A release that kept
     * isWaiting false schedules a DelayedTouchTask built with 28 after 350 ms.
     */
    private boolean onTouchScoreBoard(View v, MotionEvent event){
        ScoreBoard activity = (ScoreBoard) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.startTime < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset state
            activity.isWaiting = false;

            // Shrink animation
            activity.gameState.getClass();
            GameState2.beginPress(v);

            // Store view bounds
            activity.hitRect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset animation
            activity.gameState.getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.dialogManager != null) {
                activity.dialogManager.playButtonClick();
            }

            activity.startTime = SystemClock.elapsedRealtime();

            // isWaiting was cleared on the press, so true here means the gesture moved out or was
            // cancelled.
            if (!activity.isWaiting) {
                DelayedTouchTask delayedTask =
                        new DelayedTouchTask(28, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.isWaiting && activity.hitRect != null) {

                int touchX = v.getLeft() + (int) event.getX();
                int touchY = v.getTop() + (int) event.getY();

                if (!activity.hitRect.contains(touchX, touchY)) {
                    // Finger moved outside → cancel press
                    activity.isWaiting = true;

                    activity.gameState.getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // Cancel does not refresh startTime, so the 1000 ms window still counts from the last
            // release.
            activity.isWaiting = true;

            activity.gameState.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 20. Defers through SpadesScoreBoard.messageHandler.postDelayed instead of
     * TaskScheduler, posting a ClickTask built with 4. scoreLoaded is the cancel flag and bounds
     * the press bounds, with a 1000 ms window on lastTouchTime.
     */
    private boolean onTouchSpadesScoreBoard(View v, MotionEvent event){
        SpadesScoreBoard activity = (SpadesScoreBoard) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastTouchTime < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset state
            activity.scoreLoaded = false;

            // Shrink animation
            activity.dialogHelper.getClass();
            GameState2.beginPress(v);

            // Store bounds
            activity.bounds = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset animation
            activity.dialogHelper.getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.scoreDataManager != null) {
                activity.scoreDataManager.playButtonClick();
            }

            activity.lastTouchTime = SystemClock.elapsedRealtime();

            if (!activity.scoreLoaded) {
                // messageHandler is reached through the class name, so it is a static field shared
                // by every SpadesScoreBoard instance rather than one owned by this target.
                SpadesScoreBoard.messageHandler.postDelayed(
                        new ClickTask(4, this, v),
                        350L
                );
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (!activity.scoreLoaded && activity.bounds != null) {

                int touchX = v.getLeft() + (int) event.getX();
                int touchY = v.getTop() + (int) event.getY();

                if (!activity.bounds.contains(touchX, touchY)) {
                    // Finger moved outside → cancel touch
                    activity.scoreLoaded = true;

                    activity.dialogHelper.getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            // Cancel sets scoreLoaded so that a release in this gesture posts nothing.
            activity.scoreLoaded = true;

            activity.dialogHelper.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 19. Uses the GameState2 singleton for the getClass calls and appConfig for the sound;
     * t_cancel, rect and lastClickTime on the target carry the press state and the 1000 ms window.
     * A release with t_cancel clear schedules a DelayedTouchTask built with 29 after 350 ms.
     */
    private boolean onTouchScoreBoardOnline(View v, MotionEvent event){
        ScoreBoardOnline activity = (ScoreBoardOnline) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastClickTime < 1000L) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Reset state
            activity.t_cancel = false;

            // Shrink animation
            GameState2.getInstance().getClass();
            GameState2.beginPress(v);

            // Store bounds
            activity.rect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom()
            );

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Reset animation
            GameState2.getInstance().getClass();
            GameState2.endPress(v);

            // Play click sound
            if (activity.appConfig != null) {
                activity.appConfig.playButtonClick();
            }

            activity.lastClickTime = SystemClock.elapsedRealtime();

            // Only an uncancelled release schedules; the 1000 ms window above was restarted either
            // way.
            if (!activity.t_cancel) {
                DelayedTouchTask delayedTask =
                        new DelayedTouchTask(29, this, v);

                TaskScheduler.schedule(delayedTask, 350L);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // rect stays null until the first press, so moves before it are ignored.
            if (!activity.t_cancel && activity.rect != null) {

                int touchX = v.getLeft() + (int) event.getX();
                int touchY = v.getTop() + (int) event.getY();

                if (!activity.rect.contains(touchX, touchY)) {
                    // Finger moved outside → cancel touch
                    activity.t_cancel = true;

                    GameState2.getInstance().getClass();
                    GameState2.endPress(v);
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

            activity.t_cancel = true;

            GameState2.getInstance().getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 21. The press uses the fade-scale animation, and release, move-out and cancel use
     * animateFadeIn. There is a 1000 ms window on lastActionTime, and a ClickTask built with 6 is
     * scheduled 350 ms after an uncancelled release. The bounds are stored in clipBounds.
     */
    private boolean onTouchSpadesSubActivity(View v, MotionEvent event){
        SpadesSubActivity activity = (SpadesSubActivity) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastActionTime < 1000L) {
            return false;
        }

        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.t_cancel=false;
            GameState2.playFadeScaleAnimation(v);

            Rect rect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());

            activity.clipBounds=rect;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            activity.gameManager.getClass();
            GameState2.animateFadeIn(v);

            if(activity.sessionStore !=null) {
                activity.sessionStore.playButtonClick();
            }

            // The play button gets a longer lock-out than the other buttons
            if(v == activity.layoutBinding.btnSolo){ // tables: the lobby's play button is btn_solo
                // Storing a time 1000 ms ahead stretches the window: a release at 5,000 ms stores
                // 6,000, so an event at 6,500 gives 500 < 1000 and is dropped, and events are
                // handled again from 7,000 ms, two seconds after the release. Before 6,000 ms the
                // difference is negative, which is also below 1000.
                activity.lastActionTime = SystemClock.elapsedRealtime() + 1000L;
            }else {
                activity.lastActionTime=SystemClock.elapsedRealtime();
            }

            // t_cancel is tested after the lock-out time is stored, so even a cancelled press on
            // the play button sets the longer window.
            if(!activity.t_cancel) {
                ClickTask task=new ClickTask(6,this,v);
                activity.gameManager.getClass();
                TaskScheduler.schedule(task,350L);
            }


        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(!activity.t_cancel) {
                if(activity.clipBounds!=null){
                    int addX = v.getLeft() + (int) event.getX();
                    int addY = v.getTop() + (int) event.getY();

                    // Leaving clipBounds fades the view back and sets t_cancel, so the release
                    // that follows schedules nothing.
                    if (!activity.clipBounds.contains(addX, addY)) {
                        activity.t_cancel = true;
                        activity.gameManager.getClass();
                        GameState2.animateFadeIn(v);
                    }
                }
            }
        }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
            activity.t_cancel = true;

            activity.gameManager.getClass();
            GameState2.animateFadeIn(v);
        }

        return false;
    }

    /**
     * Mode 22. Keeps the cancel flag in stopFlag[0] and the bounds in bounds[0], with a 1000 ms
     * window on startTime. It schedules a ClickTask built with 11 350 ms after an uncancelled
     * release, and plays the sound through timerController when that field is set.
     */
    private boolean onTouchTournament(View v, MotionEvent event){
        TournamentActivity activity = (TournamentActivity) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.startTime < 1000L) {
            return false;
        }

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            activity.stopFlag[0]=false;

            activity.gameManager.getClass();
            GameState2.beginPress(v);

            Rect bound = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());
            // Only slot 0 of bounds is used; the array itself must exist before the first press.
            activity.bounds[0] = bound;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            activity.gameManager.getClass();
            GameState2.endPress(v);

            if(activity.timerController!=null) {
                activity.timerController.playButtonClick();
            }
            activity.startTime=SystemClock.elapsedRealtime();

            // stopFlag[0] was cleared on the press, so true here means the gesture moved out or
            // was cancelled.
            if(!activity.stopFlag[0]) {
                ClickTask task=new ClickTask(11,this,v);
                TaskScheduler.schedule(task,350L);
            }

        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(!activity.stopFlag[0]) {

                if(activity.bounds[0]!=null){
                    int addX = v.getLeft() + (int) event.getX();
                    int addY = v.getTop() + (int) event.getY();

                    if (!activity.bounds[0].contains(addX, addY)) {
                        activity.stopFlag[0] = true;

                        activity.gameManager.getClass();
                        GameState2.endPress(v);
                    }
                }

            }
        }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
            // Cancel does not update startTime, so a cancelled gesture does not restart the
            // window.
            activity.stopFlag[0] = true;

            activity.gameManager.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 23. Same slot-0 array layout as the refer screen, cancelFlags[0] and touchRects[0], but
     * with a 1000 ms window on lastClickTime. An uncancelled release schedules a ClickTask built
     * with 15 after 350 ms, and the sound goes through soundManager when it is set.
     */
    private boolean onTouchUsTour(View v, MotionEvent event){
        UsTourActivity activity = (UsTourActivity) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastClickTime < 1000L) {
            return false;
        }

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            activity.cancelFlags[0]=false;

            activity.gameState.getClass();
            GameState2.beginPress(v);

            Rect bound = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());
            activity.touchRects[0] = bound;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            activity.gameState.getClass();
            GameState2.endPress(v);

            if(activity.soundManager!=null) {
                activity.soundManager.playButtonClick();
            }
            activity.lastClickTime=SystemClock.elapsedRealtime();

            // The click and timestamp above run for every release; this check only decides whether
            // the delayed task is queued.
            if(!activity.cancelFlags[0]) {
                ClickTask task=new ClickTask(15,this,v);
                TaskScheduler.schedule(task,350L);
            }

        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(!activity.cancelFlags[0]) {

                // touchRects[0] is null before the first press, so a move then makes no hit test.
                if(activity.touchRects[0]!=null){
                    int addX = v.getLeft() + (int) event.getX();
                    int addY = v.getTop() + (int) event.getY();

                    if (!activity.touchRects[0].contains(addX, addY)) {
                        activity.cancelFlags[0] = true;

                        activity.gameState.getClass();
                        GameState2.endPress(v);
                    }
                }

            }
        }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
            activity.cancelFlags[0] = true;

            activity.gameState.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 24. Follows the fade pattern with t_cancel, bounds and lastActionTime on the target and
     * a 1000 ms window. An uncancelled release schedules a ClickTask built with 19 after 350 ms,
     * and the sound plays through soundManager when it is set.
     */
    private boolean onTouchVideoTutorial(View v, MotionEvent event){
        VideoTutorial activity = (VideoTutorial) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastActionTime < 1000L) {
            return false;
        }

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            activity.t_cancel = false;

            // playFadeScaleAnimation is called on the class name elsewhere in this listener, so it
            // is static; Java still evaluates getInstance() here but ignores its value.
            GameState2.getInstance().playFadeScaleAnimation(v);

            Rect rect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());

            activity.bounds=rect;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            GameState2.getInstance().getClass();
            GameState2.animateFadeIn(v);

            if(activity.soundManager != null) {
                activity.soundManager.playButtonClick();
            }
            activity.lastActionTime=SystemClock.elapsedRealtime();

            // A press that slid out or was cancelled leaves t_cancel true, and nothing is
            // scheduled.
            if(!activity.t_cancel) {
                ClickTask task=new ClickTask(19,this,v);
                GameState2.getInstance().getClass();
                TaskScheduler.schedule(task,350L);
            }

        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(!activity.t_cancel) {
                if (activity.bounds != null) {
                    int addX = v.getLeft() + (int) event.getX();
                    int addY = v.getTop() + (int) event.getY();

                    if (!activity.bounds.contains(addX, addY)) {
                        activity.t_cancel = true;

                        GameState2.getInstance().getClass();
                        GameState2.animateFadeIn(v);
                    }
                }
            }
        }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
            // Cancel fades the view back but leaves lastActionTime unchanged.
            activity.t_cancel = true;

            GameState2.getInstance().getClass();
            GameState2.animateFadeIn(v);
        }

        return false;
    }

    /**
     * Mode 25. Has no time window, like the buy-chips and refer screens. resultHolder[0] is the
     * cancel flag and boundsHolder[0] the press bounds. Each uncancelled release schedules a
     * ClickTask built with 23 after 350 ms, so two quick taps can queue two tasks.
     */
    private boolean onTouchVipStore(View v, MotionEvent event){
        VipStoreActivity activity = (VipStoreActivity) target;

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            activity.resultHolder[0]=false;

            activity.gameState.getClass();
            GameState2.beginPress(v);

            Rect bound = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());
            // Only slot 0 is used; both holder arrays must exist before the first press.
            activity.boundsHolder[0] = bound;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            activity.gameState.getClass();
            GameState2.endPress(v);

            if(activity.appConfig !=null) {
                activity.appConfig.playButtonClick();
            }

            // resultHolder[0] true here means the finger left the bounds or the gesture was
            // cancelled after the press.
            if(!activity.resultHolder[0]) {
                ClickTask task=new ClickTask(23,this,v);
                TaskScheduler.schedule(task,350L);
            }

        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(!activity.resultHolder[0]) {

                if(activity.boundsHolder[0]!=null){
                    int absX = v.getLeft() + (int) event.getX();
                    int absY = v.getTop() + (int) event.getY();

                    if (!activity.boundsHolder[0].contains(absX, absY)) {
                        activity.resultHolder[0] = true;

                        activity.gameState.getClass();
                        GameState2.endPress(v);
                    }
                }

            }
        }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
            activity.resultHolder[0] = true;

            activity.gameState.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 26. Calls setOnClickAction on the target directly in the release callback instead of
     * deferring it, after the sound plays and lastTouchTime is stored. touchCancelled and
     * lastTouchRect carry the press state, and the window is 1000 ms.
     */
    private boolean onTouchWinnerScreen(View v, MotionEvent event){
        WinnerScreen activity = (WinnerScreen) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.lastTouchTime < 1000L) {
            return false;
        }

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            activity.touchCancelled = false;

            GameState2.getInstance().getClass();
            GameState2.beginPress(v);

            Rect rect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());

            activity.lastTouchRect=rect;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            GameState2.getInstance().getClass();
            GameState2.endPress(v);

            if(SoundPoolManager.getInstance()!=null) {
                SoundPoolManager.getInstance().playButtonClick();
            }
            activity.lastTouchTime=SystemClock.elapsedRealtime();

            if(!activity.touchCancelled) {
                // Runs inside this touch callback; because lastTouchTime is already stored, a
                // touch that arrives while it runs is still held back by the window.
                activity.setOnClickAction(v);
            }

        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(!activity.touchCancelled) {
                if(activity.lastTouchRect!=null){
                    int absoluteX = v.getLeft() + (int) event.getX();
                    int absoluteY = v.getTop() + (int) event.getY();

                    if (!activity.lastTouchRect.contains(absoluteX, absoluteY)) {
                        activity.touchCancelled = true;

                        GameState2.getInstance().getClass();
                        GameState2.endPress(v);
                    }
                }


            }
        }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
            // Cancel sets touchCancelled, so a release later in the gesture skips
            // setOnClickAction.
            activity.touchCancelled = true;

            GameState2.getInstance().getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Mode 27. Standard shrink pattern with gameSettings for the getClass calls and
     * SoundPoolManager for the sound, keeping t_cancel, rect and mLastClickTime on the target. An
     * uncancelled release schedules a ClickTask built with 27 after 350 ms, and the window is 1000
     * ms.
     */
    private boolean onTouchWinnerScreenSolo(View v, MotionEvent event){
        WinnerScreenSolo activity = (WinnerScreenSolo) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.mLastClickTime < 1000L) {
            return false;
        }

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            activity.t_cancel = false;

            activity.gameSettings.getClass();
            GameState2.beginPress(v);

            Rect rect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());

            activity.rect=rect;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            activity.gameSettings.getClass();
            GameState2.endPress(v);

            if(SoundPoolManager.getInstance()!=null) {
                SoundPoolManager.getInstance().playButtonClick();
            }
            activity.mLastClickTime=SystemClock.elapsedRealtime();

            // Only when the finger stayed inside rect from press to release is the task queued.
            if(!activity.t_cancel) {
                ClickTask task=new ClickTask(27,this,v);
                activity.gameSettings.getClass();
                TaskScheduler.schedule(task,350L);
            }

        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(!activity.t_cancel) {
                if(activity.rect!=null){
                    int absoluteX = v.getLeft() + (int) event.getX();
                    int absoluteY = v.getTop() + (int) event.getY();

                    if (!activity.rect.contains(absoluteX, absoluteY)) {
                        activity.t_cancel = true;

                        activity.gameSettings.getClass();
                        GameState2.endPress(v);
                    }
                }


            }
        }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
            // Cancel leaves mLastClickTime unchanged.
            activity.t_cancel = true;

            activity.gameSettings.getClass();
            GameState2.endPress(v);
        }

        return false;
    }

    /**
     * Reached from the default branch of onTouch, so any mode without its own case lands here.
     * Uses gameState for the getClass calls and SoundPoolManager for the sound. An uncancelled
     * release schedules a ClickTask built with 29 after 350 ms, behind a 1000 ms window on
     * mLastClickTime.
     */
    private boolean onTouchWinnerScreenOnline(View v, MotionEvent event){
        WinnerScreen_online activity = (WinnerScreen_online) target;

        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - activity.mLastClickTime < 1000L) {
            return false;
        }

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            activity.t_cancel = false;

            activity.gameState.getClass();
            GameState2.beginPress(v);

            Rect rect = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());

            activity.rect = rect;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            activity.gameState.getClass();
            GameState2.endPress(v);


            if(SoundPoolManager.getInstance()!=null) {
                SoundPoolManager.getInstance().playButtonClick();
            }
            activity.mLastClickTime=SystemClock.elapsedRealtime();

            // The window above was restarted whether or not the press was cancelled; this check
            // only gates the task.
            if(!activity.t_cancel) {
                ClickTask task = new ClickTask(29, this, v);
                activity.gameState.getClass();
                TaskScheduler.schedule(task, 350L);
            }

        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(!activity.t_cancel) {
                if(activity.rect!=null){
                    int absoluteX = v.getLeft() + (int) event.getX();
                    int absoluteY = v.getTop() + (int) event.getY();

                    if (!activity.rect.contains(absoluteX, absoluteY)) {
                        activity.t_cancel = true;

                        activity.gameState.getClass();
                        GameState2.endPress(v);
                    }
                }
            }
        }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
            activity.t_cancel = true;

            activity.gameState.getClass();
            GameState2.endPress(v);
        }

        return false;
    }


    /**
     * Dispatches on mode. Modes 0, 1, 2, 3 and 5 are handled inline; each other mode calls one
     * private handler and returns its result, which is false in every case, so onTouch itself
     * always returns false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode){
            // BidwhistSubAct lobby. Each use recasts target, since this case keeps no local. The
            // press flow is the fade pattern with t_cancel, rect and mLastClickTime. An
            // uncancelled release compares view.getId() with each R.id in turn and runs the first
            // match, then checks the social popup views.
            case 1:
                long currentTime=SystemClock.elapsedRealtime();

                // The empty branch drops events in the 1000 ms window; control then reaches the
                // return false after the else block, which has the same effect as an early return.
                if(currentTime-(((BidwhistSubAct) target).mLastClickTime)<1000) {
                }else {
                    if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                        ((BidwhistSubAct) target).t_cancel=false;
                        GameState2.playFadeScaleAnimation(view);

                        Rect visibleRect = new Rect(
                                view.getLeft(),
                                view.getTop(),
                                view.getRight(),
                                view.getBottom());

                        ((BidwhistSubAct) target).rect=visibleRect;
                    }else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                        ((BidwhistSubAct) target).gameData.getClass();
                        GameState2.animateFadeIn(view);

                        if(((BidwhistSubAct) target).sessionHelper!=null) {
                            ((BidwhistSubAct) target).sessionHelper.playButtonClick();
                        }
                        ((BidwhistSubAct) target).mLastClickTime=SystemClock.elapsedRealtime();

                        if(!((BidwhistSubAct) target).t_cancel) {
                            // The chain stops at the first matching id; an id matching none runs
                            // no action here but still reaches the popup check after the chain.
                            // The solo buttons call joinTable and the team buttons
                            // joinTableVariant, with false for bid whist and true for whist.
                            if(view.getId() == R.id.btn_pwf){

                                ((BidwhistSubAct) target).gameData.showPleaseWait();
                                ((BidwhistSubAct) target).gameData.runInBackground("Play With Friends Mode");

                                ((BidwhistSubAct) target).gameData.getClass();
                                // showPleaseWait ran before this check, so the offline branch
                                // dismisses the wait dialog before the alert; online,
                                // onPlayClicked takes over with the dialog still showing.
                                if (GameState2.isOnline((BidwhistSubAct) target)) {
                                    ((BidwhistSubAct) target).onPlayClicked();
                                } else {
                                    ((BidwhistSubAct) target).gameData.dismissLoadingDialogSafely();
                                    ((BidwhistSubAct) target).gameData.showAlertDialog((BidwhistSubAct) target, ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetAvailable),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetDetails),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.ok), "", false, false, false, null);
                                }

                            }else if(view.getId() == R.id.quest_btn){
                                // The quest and achievement buttons start the same
                                // ActivityQuestAchivement and differ only in the boolean extra
                                // quest.
                                Intent intent=new Intent(((BidwhistSubAct) target), ActivityQuestAchivement.class);
                                ((BidwhistSubAct) target).gameData.getClass();
                                intent.putExtra("quest",true);
                                ((BidwhistSubAct) target).startActivity(intent);
                            }else if(view.getId() == R.id.achivment_btn){
                                Intent intent=new Intent(((BidwhistSubAct) target), ActivityQuestAchivement.class);
                                ((BidwhistSubAct) target).gameData.getClass();
                                intent.putExtra("quest",false);
                                ((BidwhistSubAct) target).startActivity(intent);
                            }else if(view.getId() == R.id.btn_solobidwhist){
                                ((BidwhistSubAct) target).joinTable(false);
                            }else if(view.getId() == R.id.btn_specialroom){
                                ((BidwhistSubAct) target).startActivity(new Intent(((BidwhistSubAct) target), PrivateTable.class));
                            }else if(view.getId() == R.id.btn_ustour) {
                                ((BidwhistSubAct) target).gameData.runInBackground("us_tour_click");
                                ((BidwhistSubAct) target).gameData.getClass();
                                if (GameState2.isOnline((BidwhistSubAct) target)) {
                                    // The tour screen opens only when both fields are loaded and
                                    // data_synced is false. Otherwise the data is reloaded when
                                    // usTourJson is non-null, and when neither holds the tap does
                                    // nothing further.
                                    if (((BidwhistSubAct) target).gameData.bidWhistStates != null && ((BidwhistSubAct) target).gameData.firstPlayerCount != null
                                            && !PreferenceManager.preferences.getBoolean("data_synced", false)) {
                                        Intent intent = new Intent(((BidwhistSubAct) target), UsTourActivity.class);
                                        intent.putExtra("forGame", 0);
                                        ((BidwhistSubAct) target).startActivity(intent);
                                    } else if (((BidwhistSubAct) target).gameData.usTourJson != null) {
                                        // Tour data is missing or already synced: reload it in the background
                                        PreferenceManager.updateSyncFlag(false);
                                        ((BidwhistSubAct) target).gameData.getClass();
                                        ((BidwhistSubAct) target).gameData.loadingDialog = new LoadingDialog((BidwhistSubAct) target);
                                        ((LoadingDialog) ((BidwhistSubAct) target).gameData.loadingDialog).show("");
                                        // Starts the tour-data load with a BidwhistCallback built
                                        // with 2; the LoadingDialog shown just before is kept on
                                        // gameData, and this branch does not dismiss it.
                                        TourDataLoader.loadTourData(new BidwhistCallback((BidwhistSubAct) target, 2));
                                    }
                                } else {
                                    ((BidwhistSubAct) target).gameData.showAlertDialog((BidwhistSubAct) target, ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetAvailable),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetDetails),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.ok), "", false, false, false, null);
                                }

                            }else if(view.getId() ==  R.id.btn_Teambidwhist){
                                ((BidwhistSubAct) target).joinTableVariant(false);
                            }else if(view.getId() ==  R.id.btn_solowhist){
                                ((BidwhistSubAct) target).joinTable(true);
                            }else if(view.getId() ==  R.id.btn_Teamwhist){
                                ((BidwhistSubAct) target).joinTableVariant(true);
                            }else if(view.getId() ==  R.id.btn_remove_ads){
                                ((BidwhistSubAct) target).gameData.runInBackground("BidwhistSubAct_removeads");
                                ((BidwhistSubAct) target).startActivity(new Intent(((BidwhistSubAct) target), New_BuyChips.class));
                            }else if(view.getId() ==  R.id.btn_social_media){
                                ((BidwhistSubAct) target).gameData.runInBackground("join_community_button_click");
                                ((BidwhistSubAct) target).pendingDialog = new Dialog(((BidwhistSubAct) target), R.style.Theme_Transparent);
                                ((BidwhistSubAct) target).pendingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // The binding is stored on the target as well as kept locally. The
                                // popup icons get the target's touchListener, and their taps are
                                // recognised by identity against socialBinding after the id chain.
                                SocialMediaPopupBinding binding=((BidwhistSubAct) target).socialBinding = (SocialMediaPopupBinding) BindingInflater.inflate(LayoutInflater.from(((BidwhistSubAct) target)),
                                        R.layout.social_media_popup, null, false);
                                ((BidwhistSubAct) target).pendingDialog.setContentView(binding.root);
                                ((BidwhistSubAct) target).pendingDialog.setCancelable(true);
                                // The window animation style is set only when getWindow() returns
                                // a window.
                                if(((BidwhistSubAct) target).pendingDialog.getWindow() != null)
                                    ((BidwhistSubAct) target).pendingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                                ((BidwhistSubAct) target).socialBinding.backImage.setOnTouchListener(((BidwhistSubAct) target).touchListener);
                                ((BidwhistSubAct) target).socialBinding.shareInstagram.setOnTouchListener(((BidwhistSubAct) target).touchListener);
                                ((BidwhistSubAct) target).socialBinding.shareTwitter.setOnTouchListener(((BidwhistSubAct) target).touchListener);
                                ((BidwhistSubAct) target).socialBinding.btnSubmit.setOnTouchListener(((BidwhistSubAct) target).touchListener);

                                ((BidwhistSubAct) target).gameData.getClass();
                                GameState2.showDialog(((BidwhistSubAct) target), ((BidwhistSubAct) target).pendingDialog);
                            }else if(view.getId() == R.id.earnSeekbar || view.getId() == R.id.reward_chip ||
                                    view.getId() == R.id.txtProgress || view.getId() == R.id.ic_free_video_image ||
                                    view.getId() == R.id.frmRewardVideo || view.getId() == R.id.video_image ||
                                    view.getId() == R.id.ic_free_video_remove_ads){
                                ((BidwhistSubAct) target).gameData.getClass();
                                // Seven ids share this action. Online they open the free reward
                                // dialog and offline the alert. No wait dialog is shown first, so
                                // none is dismissed.
                                if (GameState2.isOnline((BidwhistSubAct) target)) {
                                    ((BidwhistSubAct) target).showFreeRewardDialog();
                                } else {
                                    ((BidwhistSubAct) target).gameData.showAlertDialog((BidwhistSubAct) target, ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetAvailable),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetDetails),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.ok), "", false, false, false, null);
                                }
                            }else if(view.getId() ==  R.id.tutorial){
                                ((BidwhistSubAct) target).startActivity(new Intent(((BidwhistSubAct) target), VideoTutorial.class));
                            }else if(view.getId() ==  R.id.btn_refer_earn){
                                ((BidwhistSubAct) target).startActivity(new Intent(((BidwhistSubAct) target), ReferAndEarn.class));
                            }else if(view.getId() == R.id.chip_btn || view.getId() == R.id.ivChipBg){
                                ((BidwhistSubAct) target).startActivity(new Intent(((BidwhistSubAct) target), New_BuyChips.class));
                            }else if(view.getId() == R.id.leder){
                                ((BidwhistSubAct) target).gameData.getClass();
                                // Online, bonusIconF is made unclickable and a wait dialog shown
                                // before the list check; a non-empty cached playersList opens the
                                // dialog straight away, otherwise the list is fetched. Offline,
                                // the alert carries a DialogAction built with 4.
                                if (GameState2.isOnline((BidwhistSubAct) target)) {
                                    ((BidwhistSubAct) target).gameData.runInBackground("LeaderBoard_Click");
                                    ((BidwhistSubAct) target).binding.bonusIconF.setClickable(false);
                                    ((BidwhistSubAct) target).gameData.showPleaseWait();
                                    // A null list and an empty list both lead to the fetch below.
                                    List playersList = ((BidwhistSubAct) target).gameData.playersList;
                                    if (playersList != null && !playersList.isEmpty()) {
                                        ((BidwhistSubAct) target).showLeaderboardDialog();
                                    } else {
                                        ((BidwhistSubAct) target).gameData = GameState2.getInstance();
                                        // gameData is replaced by the GameState2 singleton just
                                        // before the fetch, so later reads through the target use
                                        // that instance.
                                        CallableTask2 callback = new CallableTask2(((BidwhistSubAct) target), 0);
                                        // The callable runs on the io scheduler and is observed on
                                        // the main thread; subscribe() with no arguments ignores
                                        // the success value, so any effect of the fetch comes from
                                        // CallableTask2 itself.
                                        io.reactivex.Single.fromCallable(callback).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
                                    }
                                } else {
                                    ((BidwhistSubAct) target).gameData.dismissLoadingDialogSafely();
                                    ((BidwhistSubAct) target).gameData.showAlertDialog((BidwhistSubAct) target, ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetAvailable),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetDetails),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.ok), "", false, false, false, new DialogAction(4));
                                }
                            }else if(view.getId() == R.id.icLeaderBoard){
                                ((BidwhistSubAct) target).gameData.getClass();
                                if (GameState2.isOnline((BidwhistSubAct) target)) {
                                    ((BidwhistSubAct) target).gameData.showPleaseWait();
                                    // fetchBotDetail gets 0, a BidwhistCallback built with 0 and
                                    // the label "BidWhist 1"; the wait dialog shown just before is
                                    // not dismissed in this branch.
                                    AdTracker.getInstance().fetchBotDetail(0, new BidwhistCallback((BidwhistSubAct) target,0), "BidWhist 1");
                                }else {
                                    ((BidwhistSubAct) target).gameData.dismissLoadingDialogSafely();
                                    ((BidwhistSubAct) target).gameData.showAlertDialog((BidwhistSubAct) target, ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetAvailable),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetDetails),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.ok), "", false, false, false, new DialogAction(7));
                                }
                            }else if(view.getId() == R.id.btn_vip_store){
                                ((BidwhistSubAct) target).gameData.getClass();
                                // Online only, logs vip_store_click and starts VipStoreActivity;
                                // offline shows the alert with a null action, while the
                                // leaderboard alerts pass a DialogAction.
                                if (GameState2.isOnline((BidwhistSubAct) target)) {
                                    ((BidwhistSubAct) target).gameData.runInBackground("vip_store_click");
                                    Intent intent=new Intent(((BidwhistSubAct) target), VipStoreActivity.class);
                                    ((BidwhistSubAct) target).startActivity(intent);
                                } else {
                                    ((BidwhistSubAct) target).gameData.showAlertDialog((BidwhistSubAct) target, ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetAvailable),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.NoInternetDetails),
                                            ((BidwhistSubAct) target).getResources().getString(R.string.ok), "", false, false, false, null);
                                }
                            }
                            else if(view.getId() == R.id.setting_btn){

                                // The lobby opens settings without touching settingsFromGame or
                                // settingsFromTable; the dashboard case clears both first.
                                Intent intent = new Intent(((BidwhistSubAct) target), NewSettingScreen.class);
                                ((BidwhistSubAct) target).startActivity(intent);
                            }else if(view.getId() == R.id.close){
                                // Dismisses only a dialog that exists and is showing, so a close
                                // tap with no leaderboard open does nothing.
                                if (((BidwhistSubAct) target).leaderboardDialog != null && ((BidwhistSubAct) target).leaderboardDialog.isShowing()) {
                                    ((BidwhistSubAct) target).leaderboardDialog.dismiss();
                                }
                            }
                            else if(view.getId() == R.id.profile_frame || view.getId() == R.id.profile_image ||
                                    view.getId() == R.id.profile_name){
                                // The static SpadesSubActivity.bindingReady flag is cleared before
                                // the profile screen starts, for any of the three profile views.
                                SpadesSubActivity.bindingReady=false;
                                Intent intent = new Intent(((BidwhistSubAct) target), New_Profile_screen.class);
                                ((BidwhistSubAct) target).startActivity(intent);
                            }else if(view.getId() == R.id.closebtn){
                                ((BidwhistSubAct) target).gameData.getClass();
                                ((BidwhistSubAct) target).onBackPressed();
                            }

                            // This runs after the id chain for every release that was not
                            // cancelled. Popup views are matched by identity against socialBinding.
                            // socialBinding keeps the last popup binding once the social popup has
                            // been shown, so its icons are recognised here on later releases too.
                            if (((BidwhistSubAct) target).socialBinding != null) {
                                // Any exception thrown in the popup branches is printed and
                                // swallowed, and the touch still returns false.
                                try {
                                    if (view == ((BidwhistSubAct) target).socialBinding.backImage) {
                                        ((BidwhistSubAct) target).gameData.getClass();
                                        GameState2.dismissDialog(((BidwhistSubAct) target), ((BidwhistSubAct) target).pendingDialog);
                                    }else if(view == ((BidwhistSubAct) target).socialBinding.shareInstagram){
                                        ((BidwhistSubAct) target).gameData.runInBackground("join_community_instagram");
                                        ((BidwhistSubAct) target).openUrl(((BidwhistSubAct) target).gameData.statsJson.optString("insta_link"));
                                    } else if (view == ((BidwhistSubAct) target).socialBinding.shareTwitter) {
                                        ((BidwhistSubAct) target).gameData.runInBackground("join_community_twitter");
                                        ((BidwhistSubAct) target).openUrl(((BidwhistSubAct) target).gameData.statsJson.optString("twitter_link"));
                                    } else if (view == ((BidwhistSubAct) target).socialBinding.btnSubmit) {
                                        // The entered text is trimmed first, so " ABC " matches a
                                        // stored code ABC; when statsJson has no code key,
                                        // optString returns the fixed fallback given here.
                                        if (((BidwhistSubAct) target).socialBinding.enterCode.getText().toString().trim().equals(((BidwhistSubAct) target).gameData.statsJson.optString("code", "12345"))) {

                                            ((BidwhistSubAct) target).gameData.runInBackground("join_community_bonus_success");
                                            ((BidwhistSubAct) target).gameData.getClass();
                                            GameState2.dismissDialog(((BidwhistSubAct) target), ((BidwhistSubAct) target).pendingDialog);
                                            String code = ((BidwhistSubAct) target).gameData.statsJson.optString("code", "12345");
                                            // The code is put through the shared editor and
                                            // committed before the bonus screen is started.
                                            PreferenceManager.editor.putString("COLLECTED_COMMUNITY_CODE", code);
                                            PreferenceManager.commitChanges();
                                            ((BidwhistSubAct) target).binding.spinnerImage.setVisibility(View.GONE);

                                            // optLong returns 500 when free_chips is absent or
                                            // cannot be read as a number.
                                            long chips = ((BidwhistSubAct) target).gameData.statsJson.optLong("free_chips", 500);
                                            Intent intent = new Intent(((BidwhistSubAct) target), MagicBonus.class);
                                            intent.putExtra("isFrom", "Social_Media_Bonus");
                                            intent.putExtra("ReferChips", chips);
                                            ((BidwhistSubAct) target).startActivity(intent);

                                        } else {
                                            ((BidwhistSubAct) target).showDialog("Invalid Referral Code", "Your referral code is not valid. Please enter valid referral code.", "Ok", "");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE){
                        // Once t_cancel is set the hit test is skipped for the rest of the
                        // gesture.
                        if(!((BidwhistSubAct) target).t_cancel) {
                            if(((BidwhistSubAct) target).rect!=null){
                                int move_x=view.getLeft()+(int)motionEvent.getX();
                                int mov_y=view.getTop()+(int)motionEvent.getY();

                                if(!((BidwhistSubAct) target).rect.contains(move_x,mov_y)){
                                    ((BidwhistSubAct) target).t_cancel=true;
                                    ((BidwhistSubAct) target).gameData.getClass();
                                    GameState2.animateFadeIn(view);
                                }
                            }
                        }
                    }else if(motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                        ((BidwhistSubAct) target).t_cancel=true;
                        ((BidwhistSubAct) target).gameData.getClass();
                        GameState2.animateFadeIn(view);
                    }
                }
                return false;

            // BaseActivity_New. This mode only animates and tracks isTouch: the release restores
            // the view and records mLastClickTime but runs no action, plays no sound and does not
            // read t_cancel. isTouch is set on press and cleared only on release, so after
            // ACTION_CANCEL it stays true until a later release.
            case 0:
                long currentTimeBan=SystemClock.elapsedRealtime();

                // Same empty-branch form as the lobby case: events within 1000 ms of the last
                // release are skipped and false is returned below.
                if(currentTimeBan-(((BaseActivity_New) target).mLastClickTime)<1000) {
                }else {
                    if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                        ((BaseActivity_New) target).t_cancel=false;
                        ((BaseActivity_New) target).isTouch=true;
                        GameState2.playFadeScaleAnimation(view);

                        Rect visibleRect = new Rect(
                                view.getLeft(),
                                view.getTop(),
                                view.getRight(),
                                view.getBottom());

                        ((BaseActivity_New) target).rect=visibleRect;
                    }else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                        GameState.getInstance().getClass();
                        GameState2.animateFadeIn(view);
                        ((BaseActivity_New) target).isTouch=false;
                        ((BaseActivity_New) target).mLastClickTime=SystemClock.elapsedRealtime();
                    }else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE){
                        if(!((BaseActivity_New) target).t_cancel) {
                            if (((BaseActivity_New) target).rect != null) {
                                int move_x = view.getLeft() + (int) motionEvent.getX();
                                int mov_y = view.getTop() + (int) motionEvent.getY();

                                if (!((BaseActivity_New) target).rect.contains(move_x, mov_y)) {
                                    ((BaseActivity_New) target).t_cancel = true;
                                    GameState.getInstance().getClass();
                                    GameState2.animateFadeIn(view);
                                }
                            }
                        }
                    }else if(motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                        ((BaseActivity_New) target).t_cancel = true;
                        GameState.getInstance().getClass();
                        GameState2.animateFadeIn(view);
                    }
                }

                return false;

            // DailyBonus3. A 1000 ms window on lastClickTime with an early return. clicked is the
            // cancel flag: cleared on press and set on move-out or cancel, and a release with it
            // still false schedules the BidwhistTaskRunnable. The sound goes through
            // bonuspoolmanager when it is set.
            case 2:
                long currentTimeDaily=SystemClock.elapsedRealtime();

                if(currentTimeDaily-(((DailyBonus3) target).lastClickTime)<1000) {
                    return false;
                }

                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    ((DailyBonus3) target).clicked=false;

                    ((DailyBonus3) target).bonusgame.getClass();
                    GameState2.beginPress(view);

                    Rect rect = new Rect(
                            view.getLeft(),
                            view.getTop(),
                            view.getRight(),
                            view.getBottom());

                    ((DailyBonus3) target).hitrect=rect;
                }else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    ((DailyBonus3) target).bonusgame.getClass();
                    GameState2.endPress(view);

                    if(((DailyBonus3) target).bonuspoolmanager != null){
                        ((DailyBonus3) target).bonuspoolmanager.playButtonClick();
                    }

                    ((DailyBonus3) target).lastClickTime=SystemClock.elapsedRealtime();

                    if(!((DailyBonus3) target).clicked) {
                        // The action runs 350 ms after the release through BidwhistTaskRunnable.
                        BidwhistTaskRunnable delayedTask=new BidwhistTaskRunnable(28,this,view);
                        ((DailyBonus3) target).bonusgame.getClass();
                        TaskScheduler.schedule(delayedTask,350L);
                    }

                }else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE){
                    if(!((DailyBonus3) target).clicked) {

                        if(((DailyBonus3) target).hitrect != null){
                            int touchX=view.getLeft()+(int)motionEvent.getX();
                            int touchY=view.getTop()+(int)motionEvent.getY();

                            // Example: hitrect (60, 60, 160, 110) and a move at view-local (0, 55)
                            // give (60, 115); 115 is past the bottom 110, so clicked is set and
                            // the press restored.
                            if(!((DailyBonus3) target).hitrect.contains(touchX,touchY)) {
                                ((DailyBonus3) target).clicked=true;
                                ((DailyBonus3) target).bonusgame.getClass();
                                GameState2.endPress(view);
                            }
                        }

                    }
                }else if(motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                    ((DailyBonus3) target).clicked=true;

                    ((DailyBonus3) target).bonusgame.getClass();
                    GameState2.endPress(view);
                }
                return false;

            // DashBoard. target is held in a local, so it is cast once per event. On an
            // uncancelled release, the labeled block handled picks the action by id. Each case
            // ending in break handled skips the rest of the block, while the seven reward ids end
            // in a plain break, leave only the switch and reach the analytics event and reward
            // dialog after it.
            case 3: {
                DashBoard board = (DashBoard) target;

                long currentTimeDashBoard=SystemClock.elapsedRealtime();

                // Unlike cases 0 and 1, this window returns early, before any field is touched.
                if(currentTimeDashBoard-board.lastClickTime<1000) {
                    return false;
                }

                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    board.touchCancelled=false;

                    // playFadeScaleAnimation is called on the class name elsewhere in this
                    // listener, so it is static and the call here does not use controller's value.
                    board.controller.playFadeScaleAnimation(view);

                    Rect visibleRect = new Rect(
                            view.getLeft(),
                            view.getTop(),
                            view.getRight(),
                            view.getBottom());

                    board.touchRect=visibleRect;
                }else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    board.controller.getClass();
                    GameState2.animateFadeIn(view);

                    if(board.appConfig!=null) {
                        board.appConfig.playButtonClick();
                    }
                    board.lastClickTime=SystemClock.elapsedRealtime();

                    if(!board.touchCancelled) {
                        // handled labels the block so that a case can leave both the switch and
                        // the reward tail with one statement.
                        handled: {
                            switch (view.getId()) {
                                case R.id.achivment_btn: {
                                    Intent intent = new Intent(board, ActivityQuestAchivement.class);
                                    board.controller.getClass();
                                    intent.putExtra("quest", false);
                                    board.startActivity(intent);
                                    break handled;
                                }
                                case R.id.btn_refer_earn:
                                    board.startActivity(new Intent(board, ReferAndEarn.class));
                                    break handled;
                                case R.id.btn_remove_ads:
                                    board.controller.runInBackground("Dashboard_removeads");
                                    board.startActivity(new Intent(board, New_BuyChips.class));
                                    break handled;
                                case R.id.btn_social_media: {
                                    board.controller.runInBackground("join_community_button_click");
                                    board.socialDialog = new Dialog(board, R.style.Theme_Transparent);
                                    board.socialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    SocialMediaPopupBinding binding = board.socialBinding = (SocialMediaPopupBinding) BindingInflater.inflate(LayoutInflater.from(board),
                                            R.layout.social_media_popup, null, false);
                                    board.socialDialog.setContentView(binding.root);
                                    board.socialDialog.setCancelable(true);
                                    if (board.socialDialog.getWindow() != null)
                                        board.socialDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                                    board.socialBinding.backImage.setOnTouchListener(board.touchListener);
                                    board.socialBinding.shareInstagram.setOnTouchListener(board.touchListener);
                                    board.socialBinding.shareTwitter.setOnTouchListener(board.touchListener);
                                    board.socialBinding.btnSubmit.setOnTouchListener(board.touchListener);

                                    board.controller.getClass();
                                    // The popup's four views get board.touchListener, so their
                                    // releases come back to this case, fall to default in the
                                    // switch and are matched after the block by identity against
                                    // socialBinding.
                                    GameState2.showDialog(board, board.socialDialog);
                                    break handled;
                                }
                                case R.id.btn_vip_store:
                                    // Unlike the lobby branch, no isOnline check is made here
                                    // before the call; openVipStore receives the analytics label
                                    // and true.
                                    board.openVipStore("vip_store_click", true);
                                    break handled;
                                case R.id.chip_btn:
                                case R.id.ivChipBg:
                                    board.startActivity(new Intent(board, New_BuyChips.class));
                                    break handled;
                                case R.id.close:
                                    if (board.leaderboardDialog != null && board.leaderboardDialog.isShowing()) {
                                        board.leaderboardDialog.dismiss();
                                    }
                                    break handled;
                                case R.id.earnSeekbar:
                                case R.id.frmRewardVideo:
                                case R.id.ic_free_video_image:
                                case R.id.ic_free_video_remove_ads:
                                case R.id.reward_chip:
                                case R.id.txtProgress:
                                case R.id.video_image:
                                    // Plain break leaves the switch but stays inside the block, so
                                    // these seven ids continue to the analytics event and online
                                    // check after it.
                                    break;
                                case R.id.icLeaderBoard:
                                    board.controller.getClass();
                                    if (GameState2.isOnline(board)) {
                                        board.controller.showPleaseWait();
                                        // Online, the wait dialog stays up for the
                                        // DashBoardCallbacks built with 0; offline, the dialog is
                                        // dismissed and the alert carries a DialogAction built
                                        // with 5.
                                        AdTracker.getInstance().fetchBotDetail(0, new DashBoardCallbacks(board, 0), "Dashboard 1");
                                        break handled;
                                    }
                                    board.controller.dismissLoadingDialogSafely();
                                    board.controller.showAlertDialog(board, board.getResources().getString(R.string.NoInternetAvailable),
                                            board.getResources().getString(R.string.NoInternetDetails),
                                            board.getResources().getString(R.string.ok), "", false, false, false, new DialogAction(5));
                                    break handled;
                                case R.id.leder: {
                                    board.controller.getClass();
                                    if (GameState2.isOnline(board)) {
                                        board.controller.runInBackground("LeaderBoard_Click");
                                        board.binding.cardIconD.setClickable(false);
                                        board.controller.showPleaseWait();
                                        // A non-empty cached list opens the dialog at once;
                                        // otherwise the token check below decides whether anything
                                        // is fetched.
                                        List playersList = board.controller.playersList;
                                        if (playersList != null && !playersList.isEmpty()) {
                                            board.showLeaderboardDialog();
                                            break handled;
                                        }
                                        // With no messaging token stored nothing is fetched. The wait
                                        // dialog is taken down and the button made clickable again.
                                        if (PreferenceManager.getFcmToken().isEmpty()) {
                                            board.controller.dismissLoadingDialogSafely();
                                            board.binding.cardIconD.setClickable(true);
                                            break handled;
                                        }
                                        // CallableTask2 is built with 3 here, against 0 in the
                                        // lobby case; as there, subscribe() ignores the result.
                                        CallableTask2 callback = new CallableTask2(board, 3);
                                        io.reactivex.Single.fromCallable(callback).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
                                        break handled;
                                    }
                                    board.controller.dismissLoadingDialogSafely();
                                    board.controller.showAlertDialog(board, board.getResources().getString(R.string.NoInternetAvailable),
                                            board.getResources().getString(R.string.NoInternetDetails),
                                            board.getResources().getString(R.string.ok), "", false, false, false, new DialogAction(6));
                                    break handled;
                                }
                                // Both exits of this case use break handled, so the earn_reward
                                // analytics event and the reward-dialog check after the switch
                                // do not run for this button.
                                case R.id.more_games_button:
                                    board.controller.getClass();
                                    if (GameState2.isOnline(board)) {
                                        Navigator.openMoreGames(board, board.moreGames);
                                        board.refreshMoreGames(null);
                                        break handled;
                                    }
                                    board.controller.showAlertDialog(board, board.getResources().getString(R.string.NoInternetAvailable),
                                            board.getResources().getString(R.string.NoInternetDetails),
                                            board.getResources().getString(R.string.ok), "", false, false, false, null);
                                    break handled;
                                case R.id.profile_frame:
                                case R.id.profile_image:
                                case R.id.profile_name:
                                    SpadesSubActivity.bindingReady = false;
                                    board.startActivity(new Intent(board, New_Profile_screen.class));
                                    break handled;
                                case R.id.quest_btn: {
                                    Intent intent = new Intent(board, ActivityQuestAchivement.class);
                                    board.controller.getClass();
                                    intent.putExtra("quest", true);
                                    board.startActivity(intent);
                                    break handled;
                                }
                                case R.id.setting_btn: {
                                    GameState2 state = board.controller;
                                    // Both flags on the controller are set false before the
                                    // settings screen is started.
                                    state.settingsFromGame = false;
                                    state.settingsFromTable = false;
                                    board.startActivity(new Intent(board, NewSettingScreen.class));
                                    break handled;
                                }
                                case R.id.tutorial:
                                    board.startActivity(new Intent(board, VideoTutorial.class));
                                    break handled;
                                default:
                                    // Ids without a case, including the popup views, do nothing in
                                    // the block but still reach the popup identity check below.
                                    break handled;
                            }
                            // Reward video entries continue here
                            board.controller.getClass();
                            // Logged before the connectivity check, so the event is recorded even
                            // when the alert is shown instead of the dialog.
                            AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(board), "earn_reward_btn_click");
                            board.controller.getClass();
                            if (GameState2.isOnline(board)) {
                                // Passes true and false, while the lobby calls a
                                // showFreeRewardDialog that takes no arguments.
                                board.showFreeRewardDialog(true, false);
                            } else {
                                board.controller.showAlertDialog(board, board.getResources().getString(R.string.NoInternetAvailable),
                                        board.getResources().getString(R.string.NoInternetDetails),
                                        board.getResources().getString(R.string.ok), "", false, false, false, null);
                            }
                        }

                        // Read into a local once; if socialBinding was never set, the whole
                        // identity check is skipped. The branches match the lobby case, except
                        // that a correct code hides headerLayout here.
                        SocialMediaPopupBinding popupBinding = board.socialBinding;
                        if (popupBinding != null) {
                            try {
                                if (view == popupBinding.backImage) {
                                    board.controller.getClass();
                                    GameState2.dismissDialog(board, board.socialDialog);
                                } else if (view == popupBinding.shareInstagram) {
                                    board.controller.runInBackground("join_community_instagram");
                                    board.openUrl(board.controller.statsJson.optString("insta_link"));
                                } else if (view == popupBinding.shareTwitter) {
                                    board.controller.runInBackground("join_community_twitter");
                                    board.openUrl(board.controller.statsJson.optString("twitter_link"));
                                } else if (view == popupBinding.btnSubmit) {
                                    if (popupBinding.enterCode.getText().toString().trim().equals(board.controller.statsJson.optString("code", "12345"))) {
                                        board.controller.runInBackground("join_community_bonus_success");
                                        board.controller.getClass();
                                        GameState2.dismissDialog(board, board.socialDialog);
                                        String code = board.controller.statsJson.optString("code", "12345");
                                        PreferenceManager.editor.putString("COLLECTED_COMMUNITY_CODE", code);
                                        PreferenceManager.commitChanges();
                                        board.binding.headerLayout.setVisibility(View.GONE);

                                        // Falls back to 500 when free_chips is missing or not
                                        // numeric, as in the lobby case.
                                        long chips = board.controller.statsJson.optLong("free_chips", 500L);
                                        Intent intent = new Intent(board, MagicBonus.class);
                                        intent.putExtra("isFrom", "Social_Media_Bonus");
                                        intent.putExtra("ReferChips", chips);
                                        board.startActivity(intent);
                                    } else {
                                        board.showDialog("Invalid Referral Code", "Your referral code is not valid. Please enter valid referral code.", "Ok", "");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE){
                    // Once touchCancelled is set, further moves in the gesture skip the hit test.
                    if(!board.touchCancelled) {

                        if(board.touchRect!=null){
                            int absoluteX=view.getLeft()+(int)motionEvent.getX();
                            int absoluteY=view.getTop()+(int)motionEvent.getY();

                            if(!board.touchRect.contains(absoluteX,absoluteY)){
                                board.touchCancelled=true;
                                board.controller.getClass();
                                GameState2.animateFadeIn(view);
                            }
                        }

                    }
                }else if(motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                    // Cancel leaves lastClickTime unchanged, so it does not restart the window.
                    board.touchCancelled=true;
                    board.controller.getClass();
                    GameState2.animateFadeIn(view);
                }
                return false;
            }

            // PopupLongPressHandler. There is no time window and no press animation; this case
            // only starts and stops the long-press timer.
            case 5:
                // x and y come from the event in the touched view's own coordinates, and are
                // compared with the popup window's width and height rather than with view bounds.
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();

                if (action == MotionEvent.ACTION_DOWN) {
                    // Example: with a 400 by 300 window, a press at (399, 0) posts longPressTask
                    // to run 250 ms later on the anchor view, while (400, 0) or (10, -1) posts
                    // nothing.
                    PopupWindow popup = ((PopupLongPressHandler) target).window;
                    // Start the long-press timer only for touches inside the visible popup
                    if (popup != null && popup.isShowing() && x >= 0 && x < ((PopupLongPressHandler) target).window.getWidth()
                            && y >= 0 && y < ((PopupLongPressHandler) target).window.getHeight()) {

                        ((PopupLongPressHandler) target).anchor.postDelayed(((PopupLongPressHandler) target).longPressTask, 250);
                        // Returning here skips the removal check below, which would not match
                        // ACTION_DOWN anyway.
                        return false;
                    }
                }
                // A release or cancel before the 250 ms delay removes the pending task so it never
                // runs. One after it has run removes nothing.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    ((PopupLongPressHandler) target).anchor.removeCallbacks(((PopupLongPressHandler) target).longPressTask);
                }
                // ACTION_MOVE never removes the pending task, so a finger that drags around still
                // fires the long press unless it lifts or is cancelled first.
                return false;


            // The mode numbers do not follow the order of the handlers in the class; these cases
            // are the only link between a number and its screen.
            case 7:
                return onTouchMagicSpinner(view,motionEvent);

            case 6:
                return onTouchMagicBonus(view,motionEvent);

            case 8:
                return onTouchNewSettingScreen(view,motionEvent);

            case 9:
                return onTouchBuyChips(view,motionEvent);

            case 10:
                return onTouchProfileScreen(view,motionEvent);

            case 11:
                return onTouchOnlineScoreBoard(view,motionEvent);

            case 12:
                return onTouchOnlineWinnerScreen(view,motionEvent);

            case 13:
                return onTouchPlayWithFriends(view,motionEvent);

            case 14:
                return onTouchPlayWithFriendsSpades(view,motionEvent);

            case 15:
                return onTouchPrivateTable(view,motionEvent);

            case 16:
                return onTouchPrivateTableSpade(view,motionEvent);

            case 17:
                return onTouchReferAndEarn(view,motionEvent);

            case 18:
                return onTouchScoreBoard(view,motionEvent);

            case 19:
                return onTouchScoreBoardOnline(view,motionEvent);

            case 20:
                return onTouchSpadesScoreBoard(view,motionEvent);

            case 21:
                return onTouchSpadesSubActivity(view,motionEvent);

            case 22:
                return onTouchTournament(view,motionEvent);

            case 23:
                return onTouchUsTour(view,motionEvent);

            case 24:
                return onTouchVideoTutorial(view,motionEvent);

            case 25:
                return onTouchVipStore(view,motionEvent);

            case 26:
                return onTouchWinnerScreen(view,motionEvent);

            case 27:
                return onTouchWinnerScreenSolo(view,motionEvent);

            case 4:
                return onTouchHowToPlay(view,motionEvent);

            // Covers every mode outside 0 to 27, negative values included.
            default:
                return onTouchWinnerScreenOnline(view,motionEvent);
        }
    }
}
