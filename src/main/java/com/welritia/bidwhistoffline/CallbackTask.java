package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.view.View;

import com.data.AdvertiseCallback;
import com.welritia.spades.views.NewPlayingSpades;

/**
 * What the spades table does once an ad is over: kind 1 leaves the table, kind 2 opens the
 * winner screen (or the finished score board), kind 3 only listens.
 */
public final class CallbackTask implements AdvertiseCallback {
    public final NewPlayingSpades spades;
    public final int kind;

    public CallbackTask(NewPlayingSpades spades, int kind) {
        this.spades = spades;
        this.kind = kind;
    }

    @Override
    public void AdShown() {
    }

    @Override
    public void AfterAdShown() {
        goOn();
    }

    @Override
    public void OnAdShownFailed(String error) {
        goOn();
    }

    @Override
    public void OnRewardGranted() {
    }

    private void goOn() {
        NewPlayingSpades s = spades;
        if (kind == 1) {
            s.finish();
        } else if (kind == 2) {
            if (s.gameOver) {
                s.openScoreBoard(false, true);
            } else {
                s.binding.winnersoloFrame.setVisibility(View.GONE);
                Intent intent = new Intent(s, WinnerScreenSolo.class);
                intent.putExtra("WINNER_INFO", s.currentCard);
                intent.putExtra("isMeWin", s.isPlayerWinner);
                intent.putExtra("isSpades", true);
                s.startActivity(intent);
            }
        }
    }
}
