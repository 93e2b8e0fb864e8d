/*
 * Lazily creates one shared hub whose dispatcher's pool runs the work given to the static mode-0
 * executor.
 */
package com.welritia.bidwhistoffline;

public final class BackgroundTaskHub {
    public static final TaskExecutor2 executor = new TaskExecutor2(0);
    public static volatile BackgroundTaskHub instance;
    public final ThreadPoolDispatcher scheduler = new ThreadPoolDispatcher();

    public static BackgroundTaskHub getInstance() {
        if (instance != null) {
            return instance;
        }
        // Re-checks under the class lock so that racing threads create only one hub, and the
        // volatile field publishes it.
        synchronized (BackgroundTaskHub.class) {
            if (instance == null) {
                instance = new BackgroundTaskHub();
            }
        }
        return instance;
    }
}
