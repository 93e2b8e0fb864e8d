package com.welritia.bidwhistoffline;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The process's crash handler (MultiTargetCallback kind 3 installs one): an uncaught exception thrown
 * from the SDK's own code is saved as a crash report, then the handler that was there before gets it.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static CrashReportHandler instance;

    public final Thread.UncaughtExceptionHandler previous;

    public CrashReportHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (ReportStorage.isBlocked(thread)) {
            StringWriter stack = new StringWriter();
            e.printStackTrace(new PrintWriter(stack));
            long now = System.currentTimeMillis() / 1000;
            new AnrReport("crash_log_" + now + ".json", now, String.valueOf(e), stack.toString()).send();
        }
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
