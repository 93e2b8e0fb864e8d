/*
 * Runnable with three actions on a ScoreBoard, chosen by the selector. Selector 0 finishes it, 1
 * finishes it unless it is already finishing, and any other value restarts the magicBonus
 * animation.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

public final class ScoreBoardTask implements Runnable {
    public final int selector;
    public final ScoreBoard owner;

    public ScoreBoardTask(ScoreBoard scoreBoard, int sel) {
        this.selector = sel;
        this.owner = scoreBoard;
    }

    @Override
    public final void run() {
        ScoreBoard scoreBoard = this.owner;
        switch (this.selector) {
            case 0:
                Handler handler = ScoreBoard.workerHandler;
                scoreBoard.finish();
                return;
            case 1:
                Handler handler2 = ScoreBoard.workerHandler;
                if (!scoreBoard.isFinishing()) {
                    scoreBoard.finish();
                    return;
                }
                return;
            default:
                // The animation is always cleared, but it is replayed only when isTaskRoot returns
                // true.
                scoreBoard.magicBonus.clearAnimation();
                if (scoreBoard.isTaskRoot()) {
                    scoreBoard.magicBonus.playAnimation();
                    return;
                }
                return;
        }
    }
}
