/*
 * Lazily created singleton that owns one static SoundPool and plays game sound effects on its own
 * HandlerThread. getInstance builds a manager and posts a SoundTask with code 0, which creates the
 * pool, loads every sample and stores the sample ids in this manager's fields. Each play method
 * checks that the pool exists and that sound is enabled in PreferenceManager; most also check that
 * preferences are loaded. It then posts a SoundTask whose code selects the sample, so playback
 * runs in posting order on the handler thread. The play methods print exceptions instead of
 * throwing them.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;

import com.utils.PreferenceManager;

public final class SoundPoolManager {
    /**
     * Current singleton; getInstance replaces it whenever it or soundPool is null.
     */
    public static SoundPoolManager instance;
    /**
     * Shared by every manager and by SoundTask, which creates it and plays from it. While it is
     * null, every play method does nothing.
     */
    public static SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load in SoundTask code 0. Until that task runs, they stay
     * at 0.
     */
    public int buttonClickSound;
    public int spadesBrokenSound;
    public int dealtCardSound;
    public int hathComingSound;
    public int hukumOpenSound;
    public int loseSound;
    public int magicCollectSound;
    public int dailySpinSound;
    public int selectionSound;
    public int readyGoSound;
    public int throwCardSound;
    public int userTurnsComeSound;
    public int winSound;
    /**
     * Handler on this manager's own HandlerThread. The load task is posted before any play
     * request, so loading finishes before any later-posted play runs.
     */
    public Handler handler;
    public Context context;

    public static SoundPoolManager getInstance() {
        // A new manager is built when there is no instance or no pool, so the next call rebuilds a
        // pool that was released and cleared.
        if (instance == null || soundPool == null) {
            SoundPoolManager manager = new SoundPoolManager();
            try {
                // Each new manager starts a separate HandlerThread, so sound work never runs on
                // the calling thread.
                HandlerThread handlerThread = new HandlerThread("HandlerThread");
                handlerThread.start();
                manager.handler = new Handler(handlerThread.getLooper());
                // When an earlier manager exists, its handler is sent a ResultCallback(15). The
                // current pool is then released and cleared before the new load task is posted.
                SoundPoolManager prevManager = instance;
                if (prevManager != null) {
                    try {
                        prevManager.handler.post(new ResultCallback(15));
                        if (soundPool != null) {
                            soundPool.release();
                        }
                        soundPool = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Code 0 builds and loads the pool on the new thread, and getInstance returns
                // before that finishes. soundPool can therefore still be null right after this
                // call, and play requests made then are skipped.
                manager.handler.post(new SoundTask(manager, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            instance = manager;
        }
        return instance;
    }

    public final void playButtonClick() {
        try {
            // Unlike most play methods, this one does not wait for PreferenceManager.loaded; it
            // checks only for a pool and the sound setting.
            if (soundPool != null && PreferenceManager.getSound()) {
                // Code 7 selects buttonClickSound.
                handler.post(new SoundTask(this, 7));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playDealtCard() {
        try {
            // Code 6 selects dealtCardSound, posted only once preferences are loaded, a pool
            // exists and sound is on.
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                handler.post(new SoundTask(this, 6));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playHathComing() {
        try {
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                // Code 12 selects hathComingSound.
                handler.post(new SoundTask(this, 12));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playSpadesBroken() {
        try {
            if (soundPool != null && PreferenceManager.getSound()) {
                // Code 9 selects spadesBrokenSound; like playButtonClick, it skips the loaded
                // check.
                handler.post(new SoundTask(this, 9));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playMagicCollect() {
        try {
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                handler.post(new SoundTask(this, 8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playMagicCollectSound() {
        try {
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                // Code 10 selects magicCollectSound.
                handler.post(new SoundTask(this, 10));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playReadyGo() {
        try {
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                // Code 3 selects readyGoSound.
                handler.post(new SoundTask(this, 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playSelection() {
        try {
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                // Code 5 selects selectionSound.
                handler.post(new SoundTask(this, 5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playThrowCard() {
        try {
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                // Code 11 selects throwCardSound.
                handler.post(new SoundTask(this, 11));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playUserTurn() {
        try {
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                // Code 8 selects userTurnsComeSound.
                handler.post(new SoundTask(this, 8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // stores: pauses what the pool is playing (a rewarded video is about to pay out)
    public final void stopSound() {
        // Runs on the caller's thread rather than the handler, and has no try block. autoPause
        // pauses every active stream in the pool.
        if (soundPool != null) {
            soundPool.autoPause();
        }
    }
    // ---- tables: the result sounds the winner screen plays (SoundTask 1 lose, 13 win) ----
    public final void playLose() {
        try {
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                handler.post(new SoundTask(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playWin() {
        try {
            if (PreferenceManager.loaded && soundPool != null && PreferenceManager.getSound()) {
                // Same gating as playLose; only the task code differs.
                handler.post(new SoundTask(this, 13));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // ---- end tables ----
}
