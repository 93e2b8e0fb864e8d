package com.welritia.bidwhistoffline;

import android.view.View;

/** Shows a view once the table's setup has run (25: the VIP store tool tip). */
public final class PlayingTask implements Runnable {
    public final int kind;
    public final NewPlaying playing;
    public final View view;

    public PlayingTask(int kind, NewPlaying playing, View view) {
        this.kind = kind;
        this.playing = playing;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
