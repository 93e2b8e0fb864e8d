/*
 * Runs sound work on one background thread shared by all callers. playSound hands a ResultCallback
 * built with 16 to that executor, which runs queued tasks one at a time in submission order. The
 * mediaPlayer field is static and shared.
 */
package com.welritia.bidwhistoffline;

import android.media.MediaPlayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SoundManager {

    public static MediaPlayer mediaPlayer;

    // Single-thread background executor
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void playSound() {
        try {
            // Does not submit once the executor is shut down; any exception from execute is
            // printed, not rethrown.
            if (executor != null && !executor.isShutdown()) {
                executor.execute(new ResultCallback(16));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
