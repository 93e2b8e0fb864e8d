/*
 * Static entry points that hand sound loading and releasing to one shared single-thread executor.
 * Both tasks therefore run off the caller's thread, one at a time, in the order they were
 * submitted.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SoundLoader {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Shared player slot; nothing in this class assigns it.
     */
    public static MediaPlayer mediaPlayer;

    public static void releaseSounds() {
        try {
            ExecutorService executorService = executor;
            // Submits only while the executor is still open. An exception from submitting is
            // printed and dropped, not passed to the caller.
            if (executorService != null && !executorService.isShutdown()) {
                executorService.execute(new ResultCallback(14));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadSounds(Context context) {
        try {
            ExecutorService executorService = executor;
            if (executorService != null && !executorService.isShutdown()) {
                // Loading needs a Context, which goes into the task; releasing needs none.
                executorService.execute(new StartupTask(context, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
