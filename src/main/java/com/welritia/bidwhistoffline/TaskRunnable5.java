package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/** A bot's turn in a trick: it picks and plays a card from its hand. */
public final class TaskRunnable5 implements Runnable {
    public final NewPlaying playing;
    public final int seat;
    public final ArrayList cards;
    public final int kind;

    public TaskRunnable5(NewPlaying playing, int seat, ArrayList cards, int kind) {
        this.playing = playing;
        this.seat = seat;
        this.cards = cards;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!playing.isFinishing()) {
            playing.sendCardChoice(seat, cards);
        }
    }
}
