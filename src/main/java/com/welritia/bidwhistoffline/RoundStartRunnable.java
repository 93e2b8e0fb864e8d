package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;

import java.util.ArrayList;

/**
 * One step of the spades table after a delay, chosen by kind: 0/1 resume a dealt game, 2 ends the
 * boot animation and runs the game's start (SpadesActionTask 17: the game counted, the bet paid, the
 * bet and prize shown, then who starts), 3 goes on after your bid, 4 closes the
 * magic bonus box, 19 goes on after your card, 20 leads the first trick, 22/24/23 are the bids of
 * seats 2, 3 and 4.
 */
public final class RoundStartRunnable implements Runnable {
    public final NewPlayingSpades spades;
    public final int kind;

    public RoundStartRunnable(NewPlayingSpades spades, int kind) {
        this.spades = spades;
        this.kind = kind;
    }

    /** The hand of a seat: 1 bottom (you), 2 left, 3 top, 4 right. */
    public static ArrayList handOf(NewPlayingSpades spades, int seat) {
        RoundState round = spades.roundState;
        return seat == 1 ? round.southCards : seat == 2 ? round.westCards : seat == 3 ? round.northCards : round.eastCards;
    }

    /** After a seat's bid: the next seat bids, or play starts once all four have bid. */
    public static void afterBid(NewPlayingSpades spades, int seat) {
        if (spades.bidInfoMap.size() == 4) {
            spades.updateScoreTexts();
            spades.beginRound();
        } else {
            spades.showBidState(seat % 4 + 1);
        }
    }

    @Override
    public void run() {
        NewPlayingSpades s = spades;
        if (s.isFinishing()) {
            return;
        }
        switch (kind) {
            case 0:
            case 1:
                s.dealCards();
                break;
            case 2:
                s.bottomBootIcon.clearAnimation();
                s.cardImageB.clearAnimation();
                s.topBootIcon.clearAnimation();
                s.cardFourth.clearAnimation();
                new SpadesActionTask(s, 17).run();
                break;
            case 3:
                afterBid(s, 1);
                break;
            case 4:
                s.dismissPendingDialogs();
                break;
            case 19:
                new SeatRunnable(s, 1, 2).run();
                break;
            case 20:
                int leader = s.roundState.dealerSeat;
                s.roundState.currentTurn = leader;
                s.processPlayerMove(leader, handOf(s, leader));
                break;
            default:
                int seat = kind == 22 ? 2 : kind == 24 ? 3 : 4;
                SpadesBidInfo bid = GameState.getInstance().estimateBid(handOf(s, seat), seat, s.bidInfoMap);
                s.bidInfoMap.put(seat, bid);
                com.utils.MagicTextView label = seat == 2 ? s.leftBidText : seat == 3 ? s.topBidText : s.rightBidText;
                label.setText(bid.selectedBid == 0 ? "Bid Nil " : "Bid " + bid.selectedBid + " ");
                ((View) label.getParent()).setVisibility(View.VISIBLE);
                afterBid(s, seat);
                break;
        }
    }
}
