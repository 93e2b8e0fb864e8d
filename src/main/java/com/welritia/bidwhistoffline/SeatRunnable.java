package com.welritia.bidwhistoffline;

import com.welritia.spades.views.NewPlayingSpades;

/**
 * After a seat acted on the spades table. Kind 2: its card is down, so the trick is judged once
 * four cards lie there, else the next seat plays. Kind 0: the seat won the trick; it takes the
 * turn and shows the tricks it has against its bid (DelayedAction 5 then has it lead).
 */
public final class SeatRunnable implements Runnable {
    public final NewPlayingSpades spades;
    public final int seat;
    public final int kind;

    public SeatRunnable(NewPlayingSpades spades, int seat, int kind) {
        this.spades = spades;
        this.seat = seat;
        this.kind = kind;
    }

    @Override
    public void run() {
        NewPlayingSpades s = spades;
        if (s.isFinishing()) {
            return;
        }
        if (kind == 2) {
            if (s.hasFourPlayers()) {
                s.sendWonHandCount(s.getTrumpPosition());
            } else {
                int next = seat % 4 + 1;
                s.processPlayerMove(next, RoundStartRunnable.handOf(s, next));
            }
        } else {
            s.roundState.currentTurn = seat;
            SpadesBidInfo bid = (SpadesBidInfo) s.bidInfoMap.get(seat);
            // A tournament records the round 100 ms after its last trick, before this step: the bids are gone.
            if (bid == null) {
                return;
            }
            String text = bid.achievedBid + "/" + bid.selectedBid;
            if (seat == 1) {
                s.bottomHandsText.setText(text);
            } else if (seat == 2) {
                s.handCountLabel.setText(text);
            } else if (seat == 3) {
                s.topHandsText.setText(text);
            } else {
                s.rightHandsText.setText(text);
            }
        }
    }
}
