package com.welritia.bidwhistoffline;

import android.app.Activity;

import com.welritia.spades.views.NewPlayingSpades;

/**
 * Runs on the UI thread for every message a game screen's handler gets, before any task for the
 * code itself. Mode 0 (the spades table): code 1017 from the winner screen starts a new game at
 * the same table, scores and bags back to zero.
 */
public final class MessageCodeTask implements Runnable {
    public final int what;
    public final int arg1;
    public final int mode;
    public final Activity target;

    public MessageCodeTask(int what, int arg1, int mode, Activity target) {
        this.what = what;
        this.arg1 = arg1;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        if (mode == 0 && what == 1017 && !target.isFinishing()) {
            NewPlayingSpades s = (NewPlayingSpades) target;
            s.scoreHistory.clear();
            s.currentRound = 1;
            s.cumulativeA = s.cumulativeB = s.cumulativeC = s.cumulativeD = 0;
            s.bagsRemainderA = s.bagsRemainderB = s.bagsRemainderC = s.bagsRemainderD = 0;
            s.isPlayerWinner = false;
            s.kAnnounced = false;
            s.roundState.roundPlayedCards.clear();
            s.updateRoundLabel();
            s.startBootSequence();
        }
    }
}
