/*
 * Asks the system which processes are in an error state and acts only on one marked as not
 * responding that has this app's uid. For such an entry it reads the main thread's stack, turns it
 * into a JSON array of frame strings, and sends a report built from the system's short message and
 * that array's text. The static lastReportedStack holds the last stack sent, so an identical stack
 * is not reported twice. A report also needs ReportStorage.isBlocked to be true for the main
 * thread. Any throwable is passed to CrashGuard.logError, and nothing runs when
 * CrashGuard.isDisabled is true for this class.
 */
package com.welritia.bidwhistoffline;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public abstract class AnrDetector {

    /**
     * Compared with each error entry's uid, so entries that belong to other uids are ignored.
     */
    public static final int uid = android.os.Process.myUid();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Starts empty, so the first stack seen always differs from it; it changes only just before a
     * report is sent.
     */
    public static String lastReportedStack = "";

    public static final ResultCallback defaultTask = new ResultCallback(0);

    /**
     * Detects Android Not Responding (ANR) errors and reports them.
     * @param activityManager The ActivityManager to check for ANR errors.
     */
    public static final void reportAnrIfNeeded(ActivityManager activityManager) {
        if (CrashGuard.isDisabled(AnrDetector.class)) {
            return;
        }
        try {
            List errors = activityManager.getProcessesInErrorState();
            if (errors == null) {
                return; // no processes in error state
            }

            Iterator iterator = errors.iterator();
            while (iterator.hasNext()) {
                ActivityManager.ProcessErrorStateInfo errorInfo = (ActivityManager.ProcessErrorStateInfo) iterator.next();
                // Both tests must hold: a crashed entry, or a not-responding entry from another
                // uid, is skipped.
                if (errorInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                        errorInfo.uid == uid) {
                    Thread mainThread = Looper.getMainLooper().getThread();
                    Preconditions2.checkNotNullValue(mainThread, "getMainLooper().thread");
                    StackTraceElement[] stackTrace = mainThread.getStackTrace();

                    JSONArray stackTraceJson = new JSONArray();
                    Preconditions2.checkNotNullValue(stackTrace, "stackTrace");
                    StackTraceElement[] arr = stackTrace;
                    // Each frame becomes one string element, so a three-frame stack gives a
                    // three-element array; the array's toString text is what is compared and sent.
                    for (StackTraceElement element : arr) {
                        stackTraceJson.put(element.toString());
                    }

                    String stackTraceString = stackTraceJson.toString();

                    //  Same stack trace -> no report
                    if (!Preconditions2.areEqual(stackTraceString, lastReportedStack) && ReportStorage.isBlocked(mainThread)) {
                        // Set before sending, so even if createReport or send throws, this stack
                        // is still treated as already reported.
                        lastReportedStack = stackTraceString;
                        String shortMsg = errorInfo.shortMsg;
                        ReportLoader.createReport(shortMsg, stackTraceString).send();
                    }
                }
            }
        } catch (Throwable throwable) {
            CrashGuard.logError(AnrDetector.class, throwable);
        }
    }
}
