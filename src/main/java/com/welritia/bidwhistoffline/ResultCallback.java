package com.welritia.bidwhistoffline;

import android.os.Looper;

/**
 * A small background task whose kind picks its body: 15 ends the handler thread of a replaced
 * SoundPoolManager, 16 plays the game music (SoundManager).
 */
public final class ResultCallback implements Runnable {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                Looper.myLooper().quitSafely();
                return;
            case 16:
                if (SoundManager.mediaPlayer != null && !SoundManager.mediaPlayer.isPlaying()) {
                    SoundManager.mediaPlayer.start();
                }
                return;
            default:
        }
    }
}
