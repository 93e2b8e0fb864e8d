package com.welritia.bidwhistoffline;

import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;

/**
 * A later step of the spades table: 4 scores the round, 5 lets the last trick's winner lead,
 * 9 to 12 clear the collected cards, 21 deals the next round, 25 opens the winner screen.
 */
public final class DelayedAction implements Runnable {
    public final NewPlayingSpades spades;
    public final int kind;

    public DelayedAction(NewPlayingSpades spades, int kind) {
        this.spades = spades;
        this.kind = kind;
    }

    @Override
    public void run() {
        NewPlayingSpades s = spades;
        if (s.isFinishing()) {
            return;
        }
        switch (kind) {
            case 4:
                s.recordRoundScore();
                break;
            case 5:
                int leader = s.roundState.currentTurn;
                s.processPlayerMove(leader, RoundStartRunnable.handOf(s, leader));
                break;
            case 21:
                s.kAnnounced = false;
                s.roundState.roundPlayedCards.clear();
                s.updateRoundLabel();
                s.dealCards();
                break;
            case 25:
                s.showWinnerScreen(s.isPlayerWinner);
                break;
            default:
                View[] cards = {s.bottomCardView2, s.cardImageG, s.bottomCardView, s.rightCardView};
                for (View card : cards) {
                    card.clearAnimation();
                    card.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
}
