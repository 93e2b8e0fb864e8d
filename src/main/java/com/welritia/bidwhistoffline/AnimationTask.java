package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * Delayed table steps: 12 scores a solo round, 17 lands the no-trump card on the centre icon, 21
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
        } else if (kind == 17) {
            playing.animatedCard.setVisibility(View.INVISIBLE);
            playing.hukumMiddleIcon.setVisibility(View.VISIBLE);
        }
    }
}
