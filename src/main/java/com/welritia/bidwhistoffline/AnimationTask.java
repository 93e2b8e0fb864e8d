package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * Delayed table steps: 0 and 2 are whist's start (see run), 1 lands the whist trump card on the
 * centre icon as 17 does, 12 scores a solo round, 17 lands the no-trump card on the centre icon, 21
 * (after the bonus button is lit) and 22 deal the next round once the score board is closed, as
 * BootValuAnimation deals a resumed game.
 */
public final class AnimationTask implements Runnable {
    public final NewPlaying playing;
    public final int kind;

    public AnimationTask(NewPlaying playing, int kind) {
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (playing.isFinishing()) return;
        if (kind == 12) {
            playing.processRoundEnd();
        } else if (kind == 21 || kind == 22) {
            playing.dealNewRound();
        } else if (kind == 0) {
            // Whist, after the redeal offer is declined: as NewPlayingRunnable 12 and NewPlayingStartTask 0.
            playing.isPaused = true;
            playing.bottomUserImage.setEnabled(true);
        } else if (kind == 2) {
            // Whist has no bidding: once the hand is laid out, the seat whose turn it is (seat 2
            // before any trick) leads, as PlayingRunnable 5 starts a turn.
            if (playing.gameState2.turnIndex == 0) playing.gameState2.turnIndex = 2;
            new PlayingRunnable(playing, 5).run();
        } else if (kind == 17 || kind == 1) {
            playing.animatedCard.setVisibility(View.INVISIBLE);
            playing.hukumMiddleIcon.setVisibility(View.VISIBLE);
        }
    }
}
