/*
 * Counts down ten seconds before the final result. Each one-second tick decrements a counter the
 * caller shares and shows it on the scoreboard, and at the end the timer notifies the playing
 * screen's handler and finishes the board.
 */
package com.welritia.bidwhistoffline;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import com.welritia.spades.views.NewPlayingSpades;

import java.util.Locale;

public final class ResultCountdown extends CountDownTimer {
    public final ScoreBoard board;
    /**
     * Single-element array, so the caller and this timer read and change the same count.
     */
    public final int[] counter;

    public ResultCountdown(ScoreBoard scoreBoard, int[] iArr) {
        super(10000L, 1000L);
        this.board = scoreBoard;
        this.counter = iArr;
    }

    @Override
    public final void onFinish() {
        Handler handler = NewPlayingSpades.delayHandler;
        if (handler != null) {
            // Nothing is sent if the handler has not been set, but the board still finishes.
            handler.sendMessage(handler.obtainMessage(2048));
        }
        this.board.finish();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int[] iArr = this.counter;
        // The text is shown only if the decremented value is not negative; a counter starting at
        // 10 shows 9 on the first tick.
        int i = iArr[0] - 1;
        iArr[0] = iArr[0] - 1;
        if (i >= 0) {
            TextView gameStartText = this.board.gameStartText;
            Locale locale = Locale.getDefault();
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(this.counter[0]);
            gameStartText.setText(String.format(locale, "Final result showing in.. %d", objArr));
        }
    }
}
