/*
 * Runs one of many small jobs chosen by taskKind, each of which casts target to the type that job
 * expects and then acts on it. The jobs include draining a reference queue, stepping a list
 * auto-scroll, ticking daily countdowns, refreshing table invalidation and notifying observers,
 * handling socket connect timeouts and reconnects, advancing card-game countdowns, and processing
 * a game-end message. Because nothing ties a kind to its target type, every constructor call must
 * pair them correctly, or run() fails with a ClassCastException. Some kinds repost this same
 * instance to run again later, and checkUpdatedTables is called only by kind 11, inside that
 * kind's transaction.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineScoreBoard;
import com.welritia.spades.views.NewPlayingSpades;
import com.utils.PreferenceManager;

import java.lang.ref.ReferenceQueue;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class TaskRunnable4 implements Runnable {

    /**
     * Selects the branch of run(); kinds 0 to 28 have their own cases, and every other value falls
     * through to the game-result handler in the default branch.
     */
    public final int taskKind;
    /**
     * The object the chosen branch acts on, cast to a different concrete type in each branch.
     */
    public final Object target;

    /**
     * The DialogAction argument is not stored, and taskKind is fixed at 6, so this instance runs
     * the email-login branch with the screen as its target.
     */
    public TaskRunnable4(EmailLoginScreen emailLoginScreen, DialogAction dialogAction) {
        this.taskKind = 6;
        this.target = emailLoginScreen;
    }

    /**
     * The caller must supply a target of the exact type that run() casts to for this taskKind, or
     * the cast fails when the job runs.
     */
    public TaskRunnable4(Object type, int taskKind) {
        this.taskKind = taskKind;
        this.target = type;
    }

    // Collects the ids of tables flagged as invalidated and clears the flags.
    public IntSetBuilder checkUpdatedTables() {
        InvalidationTracker tracker = (InvalidationTracker) this.target;
        IntSetBuilder tableIds = new IntSetBuilder();
        // Reads every row whose invalidated flag is 1 and takes column 0 of each row as the table
        // id.
        Cursor cursor = tracker.database.query(new androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } catch (Throwable th) {
            // On failure, the cursor is closed with the original throwable passed along, so a
            // failure during close does not replace the error being rethrown.
            try {
                throw th;
            } catch (Throwable th2) {
                kotlin.io.CloseableKt.closeFinally(cursor, th);
                throw th2;
            }
        }
        // Closes the cursor on the normal path once every row has been read.
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        tableIds.backing.build();
        // Clears the flags only when at least one table was flagged, which avoids an extra write
        // when nothing changed.
        if (!tableIds.backing.isEmpty()) {
            // The cleanup statement must already be prepared whenever ids are found. Otherwise
            // this throws IllegalStateException, which kind 11 catches and turns into an empty
            // result, so no observers are told.
            if (((InvalidationTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            androidx.sqlite.db.SupportSQLiteStatement statement = ((InvalidationTracker) this.target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            statement.executeUpdateDelete();
        }
        // Because this runs inside kind 11's transaction, reading the flags and clearing them
        // commit together.
        return tableIds;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                CacheLoaderRegistry cacheLoaderRegistry = (CacheLoaderRegistry) target;
                cacheLoaderRegistry.getClass();
                while (true) {
                    try {
                        // The remove() call blocks until the garbage collector enqueues a
                        // ReferenceEntry, then hands that entry to onEntryEvicted; the loop then
                        // waits for the next entry.
                        cacheLoaderRegistry.onEntryEvicted((ReferenceEntry) ((ReferenceQueue) cacheLoaderRegistry.sideEnabledFlags).remove());
                    } catch (InterruptedException e) {
                        // Restores the thread's interrupt flag, and the loop carries on blocking
                        // for further entries.
                        Thread.currentThread().interrupt();
                    }
                }
            case 1:
                ListAutoScroller autoScroller = (ListAutoScroller) target;
                // Once animating is false, the frame exits without reposting, which ends the
                // scroll cycle.
                if (!autoScroller.animating) {
                    return;
                }
                EdgeScroller scroller = autoScroller.scroller;
                // On the first frame after a (re)start, the timing is anchored to the current
                // time; this also makes deltaTime non-zero, which the delta step below relies on.
                if (autoScroller.needsReset) {
                    autoScroller.needsReset = false;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scroller.startTime = currentAnimationTimeMillis;
                    scroller.stopTime = -1L;
                    scroller.deltaTime = currentAnimationTimeMillis;
                    scroller.stopValue = 0.5f;
                }
                long stopTime = scroller.stopTime;
                // Scrolling continues unless a stop time is set and its ramp-down has fully
                // elapsed, or shouldAnimate() says to stop.
                if (!(stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + scroller.rampDownDuration) && autoScroller.shouldAnimate()) {
                    View view = autoScroller.target;
                    // Sends a synthesized touch event to the target view once per start, before
                    // any scrolling happens.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // A deltaTime of zero means the reset step above never ran, so there is no
                    // reference time to measure elapsed time from.
                    if (scroller.deltaTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.getValueAt(now);
                    long elapsed = now - scroller.deltaTime;
                    scroller.deltaTime = now;
                    // The multiplier 4v minus 4v squared peaks at 1 when v is 0.5 and is 0 when v
                    // is 0 or 1. For example, with v at 0.5, 16 ms elapsed and velocityY of 2,
                    // deltaY is 16 times 1 times 2, which is 32. The cast to int truncates any
                    // fraction.
                    int deltaY = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.velocityY);
                    autoScroller.listView.scrollListBy(deltaY);
                    WeakHashMap animatorMap = TransitionNameCache.viewPropertyAnimators;
                    // Reposts itself for the next animation frame, so scrolling continues until
                    // one of the exit paths clears animating or returns early.
                    view.postOnAnimation(this);
                    return;
                }
                autoScroller.animating = false;
                return;
            case 2:
                if (((BidwhistSubAct) target).isFinishing() || ((BidwhistSubAct) target).isDestroyed()) {
                    return;
                }
                // Splits the remaining time into hours, minutes and seconds. For example,
                // 3,723,000 ms gives 3723000/3600000 = 1 hour, 62 % 60 = 2 minutes and 3723 % 60 =
                // 3 seconds.
                long millisUntilEndOfDay = PreferenceManager.getMillisUntilEndOfDay();
                ((BidwhistSubAct) target).runOnUiThread(new CountdownTickRunnable(this, (millisUntilEndOfDay / 3600000) % 24, (millisUntilEndOfDay / 60000) % 60, (millisUntilEndOfDay / 1000) % 60, 0));
                // Reschedules itself every second on a new Handler for the current thread's
                // looper; the cycle ends once the activity is finishing or destroyed.
                new Handler().postDelayed(this, 1000);
                return;
            case 3:
                // The same daily countdown as kind 2, but for the dashboard; the two differ only
                // in the host type and the final argument, which is 1 here and 0 there.
                if (((DashBoard) target).isFinishing() || ((DashBoard) target).isDestroyed()) {
                    return;
                }
                long millisUntilEndOfDay2 = PreferenceManager.getMillisUntilEndOfDay();
                ((DashBoard) target).runOnUiThread(new CountdownTickRunnable(this, (millisUntilEndOfDay2 / 3600000) % 24, (millisUntilEndOfDay2 / 60000) % 60, (millisUntilEndOfDay2 / 1000) % 60, 1));
                new Handler().postDelayed(this, 1000);
                return;
            case 4:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) target;
                // Passes the fragment's own current dialog to its onDismiss.
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            case 5:
                ((StatefulDrawableView) target).pendingRunnable = null;
                StatefulDrawableView stateView = (StatefulDrawableView) target;
                // The pending reference is cleared before the drawable state is refreshed, so the
                // view no longer points at this runnable once it has run.
                stateView.drawableStateChanged();
                return;
            case 6:
                try {
                    try {
                        StartupTask2 startupTask = new StartupTask2(0);
                        // Runs StartupTask2 on the io scheduler without waiting for it, since
                        // subscribe() is called with no callbacks and the login flow goes on at
                        // once.
                        io.reactivex.Completable.fromCallable(startupTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
                        PreferenceManager.setEmailId1(false);
                        ((EmailLoginScreen) target).populateAvatars();
                    } catch (Exception e2) {
                        e2.getMessage();
                        e2.printStackTrace();
                    }
                    return;
                } finally {
                    int loginState = EmailLoginScreen.requestCode;
                }
            case 7:
                ScrollbarFadeController fadeController = (ScrollbarFadeController) target;
                int i = fadeController.animationState;
                ValueAnimator valueAnimator = fadeController.showHideAnimator;
                // In state 1, the running animator is cancelled before the hide starts; in state
                // 2, the hide starts from the current value; any other state leaves the animation
                // unchanged.
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fadeController.animationState = 3;
                // Animates from the current animated value down to 0 over 500 ms, so a partly
                // shown scrollbar fades out from where it is instead of jumping.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 8:
                androidx.fragment.app.OooO0o fragmentRunnable = (androidx.fragment.app.OooO0o) target;
                fragmentRunnable.OooO0Oo();
                return;
            case 9:
                ((androidx.fragment.app.OooOOoo) target).OooOo(true);
                return;
            case 10:
                CountdownTask2 frameTask = (CountdownTask2) target;
                LoaderDialog2 frameAnimator = (LoaderDialog2) frameTask.target;
                // Shows the current frame first and advances the index afterwards. With 3 frames,
                // index 2 is drawn, the index becomes 3, which is not less than 3, so it resets to
                // 0 for the next run.
                frameAnimator.preloaderView.setBackgroundResource(frameAnimator.frameIds[frameAnimator.frameIndex]);
                LoaderDialog2 frameAnimator2 = (LoaderDialog2) frameTask.target;
                int i2 = frameAnimator2.frameIndex + 1;
                frameAnimator2.frameIndex = i2;
                if (i2 >= frameAnimator2.frameIds.length) {
                    frameAnimator2.frameIndex = 0;
                    return;
                }
                return;
            case 11:
                // Holding the close lock keeps the database from being closed while the
                // invalidation flags are being read and cleared.
                Lock closeLock = ((InvalidationTracker) target).database.getCloseLock();
                closeLock.lock();
                Set invalidatedTables;
                try {
                    // All three conditions must hold to continue. The compareAndSet consumes the
                    // pending-refresh request, so concurrent runs process it at most once, and the
                    // check is skipped while the writable database is already in a transaction.
                    if (((InvalidationTracker) target).ensureInitialization() && ((InvalidationTracker) target).pendingRefresh.compareAndSet(true, false) && !((InvalidationTracker) target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        androidx.sqlite.db.SupportSQLiteDatabase writableDatabase = ((InvalidationTracker) target).database.getOpenHelper().getWritableDatabase();
                        // A non-exclusive transaction wraps the read of the flags and their
                        // clearing, so they commit or roll back together.
                        writableDatabase.beginTransactionNonExclusive();
                        try {
                            invalidatedTables = checkUpdatedTables();
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    } else {
                        // The early return still passes through the finally block below, so the
                        // lock is released on this path as well.
                        return;
                    }
                } catch (IllegalStateException unused) {
                    // If the database is unusable, the result is an empty set, which ends the run
                    // below without notifying anyone.
                    invalidatedTables = kotlin.collections.EmptySet.INSTANCE;
                } catch (SQLiteException unused2) {
                    invalidatedTables = kotlin.collections.EmptySet.INSTANCE;
                } finally {
                    closeLock.unlock();
                    ((InvalidationTracker) target).getClass();
                }
                // Observers are notified only after the lock is released.
                if (invalidatedTables.isEmpty()) {
                    return;
                }
                InvalidationTracker invalidationTracker = (InvalidationTracker) target;
                // Observers are visited while the observer map is locked, and each one receives
                // the full set of invalidated table ids.
                synchronized (invalidationTracker.observerMap) {
                    Iterator it = invalidationTracker.observerMap.iterator();
                    while (true) {
                        SafeIterator safeIterator = (SafeIterator) it;
                        if (!safeIterator.hasNext()) {
                            return;
                        } else {
                            ((ObserverEntry) ((Map.Entry) safeIterator.next()).getValue()).notifyInvalidated(invalidatedTables);
                        }
                    }
                }
            case 12:
                DataHolder dataHolder = (DataHolder) target;
                Object obj;
                // Takes the pending value and resets the slot to NOT_SET in one locked step. A
                // concurrent writer either stores its value before this swap, and it is taken
                // here, or after it, and it stays pending for a later run.
                synchronized (dataHolder.dataLock) {
                    obj = dataHolder.pendingData;
                    dataHolder.pendingData = DataHolder.NOT_SET;
                }
                ((DataHolder) target).setValue(obj);
                return;
            case 13:
                Logger logger = EmitterSource.logger;
                ConnectTimeoutTask timeoutTask = (ConnectTimeoutTask) target;
                // Logs the timeout, destroys the pending open handle, queues SocketTask kind 5 for
                // the engine socket on the event thread, and then reports the timeout as an
                // "error" on that socket and as "connect_timeout" on the manager.
                logger.fine(String.format("connect attempt timed out after %d", timeoutTask.timeout));
                timeoutTask.openHandle.destroy();
                io.socket.engineio.client.Socket engineSocket = timeoutTask.socket;
                io.socket.thread.EventThread.exec(new SocketTask(engineSocket, 5));
                engineSocket.emit("error", new SdkException2("timeout"));
                timeoutTask.manager.emitAll("connect_timeout", new Object[]{timeoutTask.timeout});
                return;
            case 14:
                CountdownTask2 reconnectTask = (CountdownTask2) target;
                // Does nothing if reconnects are being skipped.
                if (!((EmitterSource) reconnectTask.target).skipReconnect) {
                    EmitterSource.logger.fine("attempting reconnect");
                    Object[] objArr = new Object[1];
                    EmitterSource emitterSource = (EmitterSource) reconnectTask.target;
                    // Both events carry the backoff attempt count; for example, the third attempt
                    // sends 3 with "reconnect_attempt" and again with "reconnecting".
                    int i3 = emitterSource.backoff.getAttempts();
                    objArr[0] = Integer.valueOf(i3);
                    emitterSource.emitAll("reconnect_attempt", objArr);
                    Object[] objArr2 = {Integer.valueOf(i3)};
                    emitterSource.emitAll("reconnecting", objArr2);
                    // The flag is checked again after the emits, so a listener that sets it during
                    // those events stops the attempt.
                    if (emitterSource.skipReconnect) {
                        return;
                    }
                    // The actual reconnect step is queued on the event thread as ClickDelayTask
                    // kind 17, with this instance wrapped as its callback.
                    TypedDispatcher typedDispatcher = new TypedDispatcher(this, 20);
                    io.socket.thread.EventThread.exec(new ClickDelayTask(17, emitterSource, typedDispatcher));
                    return;
                }
                return;
            case 15:
                NewPlaying newPlaying = (NewPlaying) target;
                // Clears the unlock image and makes its backdrop transparent.
                newPlaying.gameViews.imageFirst.setImageBitmap(null);
                newPlaying.gameViews.viewFirst.setBackgroundColor(newPlaying.getResources().getColor(R.color.transparent));
                return;
            case 16:
                NewPlayingSpades newPlayingSpades = (NewPlayingSpades) target;
                newPlayingSpades.binding.animUnlock.setImageBitmap(null);
                newPlayingSpades.binding.frmBack.setBackgroundColor(newPlayingSpades.getResources().getColor(R.color.transparent));
                return;
            case 17:
                DelayedCompletion completionTask = (DelayedCompletion) target;
                try {
                    // The worker is disposed in finally, so it is released even if onComplete
                    // throws.
                    completionTask.downstream.onComplete();
                    return;
                } finally {
                    completionTask.worker.dispose();
                }
            case 18:
                CountdownTask countdownTask = (CountdownTask) target;
                OnlinePlaying dialogGame = countdownTask.game;
                int i4 = dialogGame.bidTimeLeft;
                // The countdown ends only when the time left drops below 0, so a value of 0 is
                // still shown for one tick before the timer stops.
                if (i4 < 0) {
                    Timer timer = dialogGame.bidTimer;
                    if (timer != null) {
                        timer.cancel();
                        countdownTask.game.bidTimer = null;
                    }
                    // The bid dialog is dismissed only when the activity is not finishing, and its
                    // reference is cleared so it is not dismissed twice.
                    if (!countdownTask.game.isFinishing()) {
                        Dialog dialog = countdownTask.game.bidDialog;
                        if (dialog != null && dialog.isShowing()) {
                            countdownTask.game.bidDialog.dismiss();
                            countdownTask.game.bidDialog = null;
                        }
                    }
                    return;
                }
                // Converts the time left into a percentage with integer division; for example, 7
                // of 20 seconds gives 700/20 = 35. timerDuration must be non-zero, or the division
                // throws.
                dialogGame.dialogProgress.setProgress((i4 * 100) / dialogGame.timerDuration);
                OnlinePlaying dialogGame2 = countdownTask.game;
                dialogGame2.dialogCountdownText.setText(String.valueOf(dialogGame2.bidTimeLeft));
                return;
            case 19:
                ((CountdownTask) target).game.hintView.setVisibility(4);
                return;
            case 20:
                CountdownTask turnTask = (CountdownTask) target;
                OnlinePlaying turnGame = turnTask.game;
                int i5 = turnGame.playTimeLeft;
                // When the turn time runs out, the timer is cancelled and cleared,
                // turnTimerRunning is set to false, and the three turn-timer views are hidden.
                if (i5 < 0) {
                    Timer timer2 = turnGame.turnTimer;
                    if (timer2 != null) {
                        timer2.cancel();
                        turnTask.game.turnTimer = null;
                    }
                    OnlinePlaying onlinePlaying = turnTask.game;
                    onlinePlaying.turnTimerRunning = false;
                    onlinePlaying.turnTimerLayout.setVisibility(8);
                    turnTask.game.turnIndicator.setVisibility(8);
                    turnTask.game.binding.userTimerView.setVisibility(8);
                    return;
                }
                // Same percentage as the bid countdown; for example, 10 of 30 seconds gives
                // 1000/30 = 33 after truncation.
                turnGame.turnProgress.setProgress((i5 * 100) / turnGame.timerDuration);
                OnlinePlaying turnGame2 = turnTask.game;
                turnGame2.turnCountdownText.setText(String.valueOf(turnGame2.playTimeLeft));
                return;
            case 21:
                CountdownTickTask countdownTickTask = (CountdownTickTask) target;
                ((OnlinePlaying) countdownTickTask.host).messageText.setText(countdownTickTask.text + "\n" + ((OnlinePlaying) countdownTickTask.host).messageSeconds);
                OnlinePlaying onlinePlaying2 = (OnlinePlaying) countdownTickTask.host;
                // The text is updated before this check, so the final count of 0 is shown once
                // before the timer is cancelled and the message is hidden.
                if (onlinePlaying2.messageSeconds <= 0) {
                    Timer messageTimer = onlinePlaying2.messageTimer;
                    if (messageTimer != null) {
                        messageTimer.cancel();
                        ((OnlinePlaying) countdownTickTask.host).messageTimer = null;
                    }
                    ((OnlinePlaying) countdownTickTask.host).messageText.setVisibility(4);
                    return;
                }
                return;
            case 22:
                ProgressTimerTask2 progressTimerTask2 = (ProgressTimerTask2) target;
                // Stores the layout's screen position into progressLocation, then shows the share of
                // the turn gone: dragOffset runs 0..500, the bar 0..100.
                progressTimerTask2.layout.getLocationOnScreen(((OnlinePlaying) progressTimerTask2.activity).progressLocation);
                progressTimerTask2.progressView.setProgress(((OnlinePlaying) progressTimerTask2.activity).dragOffset / 5f);
                return;
            case 23:
                CountdownTask countdownTask3 = (CountdownTask) target;
                OnlinePlaying popupGame = countdownTask3.game;
                int i6 = popupGame.secondBidTimeLeft;
                // The second-bid popup expires when its time drops below 0. Unlike kind 18, its
                // dialog is dismissed without checking whether the activity is finishing.
                if (i6 < 0) {
                    Timer timer3 = popupGame.secondBidTimer;
                    if (timer3 != null) {
                        timer3.cancel();
                        countdownTask3.game.secondBidTimer = null;
                    }
                    Dialog popupDialog = countdownTask3.game.secondBidDialog;
                    if (popupDialog != null && popupDialog.isShowing()) {
                        countdownTask3.game.secondBidDialog.dismiss();
                        countdownTask3.game.secondBidDialog = null;
                    }
                    return;
                }
                // Same integer percentage as the other countdowns, using the shared timerDuration
                // as the divisor.
                popupGame.popupProgress.setProgress((i6 * 100) / popupGame.timerDuration);
                OnlinePlaying popupGame2 = countdownTask3.game;
                popupGame2.popupCountdownText.setText(String.valueOf(popupGame2.secondBidTimeLeft));
                return;
            case 24:
                ((SpadesTimerTask) target).game.chatBox.setVisibility(4);
                return;
            case 25:
                SpadesTimerTask spadesTimerTask = (SpadesTimerTask) target;
                OnlinePlayingSpades turnSpades = spadesTimerTask.game;
                int i7 = turnSpades.countdownValue;
                // When the countdown expires, isGameOver is set to false, and the discard popup,
                // bid text and progress bar are hidden.
                if (i7 < 0) {
                    Timer timer4 = turnSpades.countdownTimer2;
                    if (timer4 != null) {
                        timer4.cancel();
                        spadesTimerTask.game.countdownTimer2 = null;
                    }
                    OnlinePlayingSpades onlinePlayingSpades = spadesTimerTask.game;
                    onlinePlayingSpades.isGameOver = false;
                    onlinePlayingSpades.discardPopup.setVisibility(8);
                    spadesTimerTask.game.gameViews.bidText.setVisibility(8);
                    spadesTimerTask.game.timer_progress.setVisibility(8);
                    return;
                }
                // The percentage here divides by kittyTimeSeconds; for example, 15 of 30 seconds
                // gives 1500/30 = 50.
                turnSpades.timer_progress.setProgress((i7 * 100) / turnSpades.kittyTimeSeconds);
                OnlinePlayingSpades turnSpades2 = spadesTimerTask.game;
                turnSpades2.setTime_cooldown.setText(String.valueOf(turnSpades2.countdownValue));
                return;
            case 26:
                CountdownTickTask countdownTickTask2 = (CountdownTickTask) target;
                ((OnlinePlayingSpades) countdownTickTask2.host).statusText.setText(countdownTickTask2.text + "\n" + ((OnlinePlayingSpades) countdownTickTask2.host).countdownSeconds);
                OnlinePlayingSpades onlinePlayingSpades2 = (OnlinePlayingSpades) countdownTickTask2.host;
                // Mirrors kind 21 for the spades host: the count is shown first, then the timer is
                // stopped and the status text hidden once the count reaches 0 or below.
                if (onlinePlayingSpades2.countdownSeconds <= 0) {
                    Timer spadesMessageTimer = onlinePlayingSpades2.countdownTimer;
                    if (spadesMessageTimer != null) {
                        spadesMessageTimer.cancel();
                        ((OnlinePlayingSpades) countdownTickTask2.host).countdownTimer = null;
                    }
                    ((OnlinePlayingSpades) countdownTickTask2.host).statusText.setVisibility(4);
                    return;
                }
                return;
            case 27:
                ProgressTimerTask2 progressTimerTask22 = (ProgressTimerTask2) target;
                progressTimerTask22.layout.getLocationOnScreen(((OnlinePlayingSpades) progressTimerTask22.activity).locationBuffer);
                // Same as kind 22 but for the spades host, writing into locationBuffer and
                // dividing progressTarget by 5; for example, 250 gives 50.
                progressTimerTask22.progressView.setProgress(((OnlinePlayingSpades) progressTimerTask22.activity).progressTarget / 5);
                return;
            case 28:
                SpadesTimerTask spadesTimerTask2 = (SpadesTimerTask) target;
                OnlinePlayingSpades popupSpades = spadesTimerTask2.game;
                int i8 = popupSpades.bidSeconds;
                // The spades bid popup expires like kind 23, without checking whether the activity
                // is finishing.
                if (i8 < 0) {
                    Timer timer5 = popupSpades.bidTimer;
                    if (timer5 != null) {
                        timer5.cancel();
                        spadesTimerTask2.game.bidTimer = null;
                    }
                    Dialog spadesPopupDialog = spadesTimerTask2.game.bidDialog;
                    if (spadesPopupDialog != null && spadesPopupDialog.isShowing()) {
                        spadesTimerTask2.game.bidDialog.dismiss();
                        spadesTimerTask2.game.bidDialog = null;
                    }
                    return;
                }
                // The divisor here is remainingSeconds, which must be non-zero; for example, 4 of
                // 8 seconds gives 400/8 = 50.
                popupSpades.bidTimerBar.setProgress((i8 * 100) / popupSpades.remainingSeconds);
                OnlinePlayingSpades popupSpades2 = spadesTimerTask2.game;
                popupSpades2.cooldownText2.setText(String.valueOf(popupSpades2.bidSeconds));
                return;
            default:
                // The payload is a JSON string whose "data" object may carry a "game" field; owner
                // is the spades screen that receives the result.
                ClickDelayTask clickDelayTask = (ClickDelayTask) target;
                OnlinePlayingSpades onlinePlayingSpades3 = (OnlinePlayingSpades) clickDelayTask.owner;
                String str2 = (String) clickDelayTask.payload;
                OnlinePlayingSpades onlinePlayingSpades4 = (OnlinePlayingSpades) clickDelayTask.owner;
                // The sound is stopped before parsing, so it stops even if the payload turns out
                // to be malformed.
                onlinePlayingSpades3.dialogHelper.stopSound();
                try {
                    JSONObject jSONObject2 = new JSONObject(str2).getJSONObject("data");
                    // If "game" is missing, only the final reset steps after the try run.
                    if (jSONObject2.has("game")) {
                        onlinePlayingSpades4.gameType = jSONObject2.getString("game");
                        // A "rematch" value resets the table and opens the score board with the
                        // raw payload. Any other value resets the card views and passes the
                        // payload to onGameResult.
                        if (onlinePlayingSpades4.gameType.equalsIgnoreCase("rematch")) {
                            if (onlinePlayingSpades4.backMenuFrame.getAnimation() != null) {
                                onlinePlayingSpades4.backMenuFrame.clearAnimation();
                            }
                            onlinePlayingSpades4.backMenuFrame.setVisibility(8);
                            CallbackDispatcher3 chatCallback = ChatScreen.activeTimer;
                            if (chatCallback != null) {
                                try {
                                    chatCallback.showMessage("FINISH", null);
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                            }
                            onlinePlayingSpades4.setButtonsEnabled(true);
                            onlinePlayingSpades4.resetTable();
                            // If preferences are not yet loaded, the payload is kept in
                            // pendingIntentData instead of starting the score board now.
                            if (PreferenceManager.loaded) {
                                Intent scoreBoardIntent = new Intent(onlinePlayingSpades4, OnlineScoreBoard.class);
                                scoreBoardIntent.addFlags(67108864);
                                scoreBoardIntent.putExtra("DATA", str2);
                                onlinePlayingSpades4.startActivity(scoreBoardIntent);
                            } else {
                                onlinePlayingSpades4.pendingIntentData = str2;
                            }
                        } else {
                            if (onlinePlayingSpades4.backMenuFrame.getAnimation() != null) {
                                onlinePlayingSpades4.backMenuFrame.clearAnimation();
                            }
                            CallbackDispatcher3 chatCallback2 = ChatScreen.activeTimer;
                            if (chatCallback2 != null) {
                                try {
                                    chatCallback2.showMessage("FINISH", null);
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            onlinePlayingSpades4.backMenuFrame.setVisibility(8);
                            onlinePlayingSpades4.setButtonsEnabled(true);
                            onlinePlayingSpades4.resetCardViews();
                            SimpleDateFormat dateFormat = PreferenceManager.dateFormat;
                            if (PreferenceManager.loaded) {
                                // If preferences are not loaded, the payload is stored in
                                // pendingMessage instead of being handled now.
                                onlinePlayingSpades4.onGameResult(str2);
                            } else {
                                onlinePlayingSpades4.pendingMessage = str2;
                            }
                        }
                    }
                } catch (Exception e5) {
                    // A parse failure is printed, and execution continues to the reset below.
                    e5.printStackTrace();
                }
                // These last steps run whatever the payload held, including after a parse failure,
                // so the progress views are always reset and gameFinished is always set.
                onlinePlayingSpades4.resetProgressViews();
                onlinePlayingSpades4.gameFinished = true;
                return;
        }
    }
}
