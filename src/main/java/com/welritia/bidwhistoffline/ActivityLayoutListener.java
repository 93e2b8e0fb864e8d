/*
 * Watches an activity's view tree for layout passes and runs a layout-check task on the main
 * thread. onGlobalLayout forwards to dispatchLayoutCheck, which builds a TaskRunnable6 with code
 * 21. It runs the task at once when already on the main looper's thread, and otherwise posts it
 * through mainHandler. Both methods return early while CrashGuard.isCrashing is true for this
 * listener, and pass any thrown error to CrashGuard.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Held weakly so the listener does not keep the activity alive after it is destroyed.
     */
    public final WeakReference activityRef;
    public final Handler mainHandler;
    public final AtomicBoolean pending;
    public static final HashMap instances = new HashMap();

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pending = new AtomicBoolean(false);
    }

    public final void dispatchLayoutCheck() {
        if (CrashGuard.isCrashing(this)) return;
        try {
            TaskRunnable6 task = new TaskRunnable6(this, 21);
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                this.mainHandler.post(task);
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashGuard.isCrashing(this)) return;
        try {
            dispatchLayoutCheck();
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }
}
