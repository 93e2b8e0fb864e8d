/*
 * Names its thread and lowers its Android scheduling priority before running the wrapped runnable.
 */
package com.welritia.bidwhistoffline;

import android.os.Process;

public final class FontLoaderThread extends Thread {

    public final int priority = 10;

    @Override
    public final void run() {
        // This runs on the new thread itself, so the priority applies here and not to its creator.
        Process.setThreadPriority(priority);
        super.run();
    }

    public FontLoaderThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }
}
