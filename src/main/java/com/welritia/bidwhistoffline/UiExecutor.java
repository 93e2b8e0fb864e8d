/*
 * Singleton that runs Runnables on the Android main thread. It runs them inline when already on
 * that thread, otherwise through an executor set with setUiExecutor$vungle_ads_release, or, when
 * none is set, by posting to a main-looper Handler.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UiExecutor {
    public static final UiExecutor INSTANCE = new UiExecutor();
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Static, so one replacement executor serves all callers; null means UI_HANDLER is used.
     */
    private static Executor uiExecutor;

    private UiExecutor() {
    }

    public static void getUiExecutor$vungle_ads_release$annotations() {
    }

    public final Executor getUiExecutor$vungle_ads_release() {
        return uiExecutor;
    }

    public final boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            return false;
        }
        return mainLooper.isCurrentThread();
    }

    public final void runOnUiThread(Runnable runnable) {
        NullChecks.checkNotNullParameter(runnable, "runnable");
        if (isMainThread()) {
            runnable.run();
        } else if (uiExecutor != null) {
            // Read into a local before use, so a reset to null after the check skips the runnable
            // instead of throwing.
            Executor executor = uiExecutor;
            if (executor != null) {
                executor.execute(runnable);
            }
        } else {
            UI_HANDLER.post(runnable);
        }
    }

    public final void setUiExecutor$vungle_ads_release(Executor executor) {
        uiExecutor = executor;
    }
}
