package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/**
 * The state of the current spades round: the four hands, the cards on the table, the suit led
 * ("N" while a trick has no card yet), trump ("K") and the seats that deal and lead.
 */
public class RoundState {
    public static RoundState instance;

    public final ArrayList southCards = new ArrayList();
    public final ArrayList westCards = new ArrayList();
    public final ArrayList northCards = new ArrayList();
    public final ArrayList eastCards = new ArrayList();
    public final ArrayList tableCards = new ArrayList();
    public final ArrayList playedCards = new ArrayList();
    public final ArrayList roundPlayedCards = new ArrayList();
    public final ArrayList playedSeats = new ArrayList();
    public final ArrayList cardNames = new ArrayList();
    public final ArrayList bidList = new ArrayList();
    public final ArrayList cardList = new ArrayList();
    public final ArrayList trickList = new ArrayList();
    public final ArrayList scoreList = new ArrayList();
    public final ArrayList handList = new ArrayList();
    public final ArrayList historyList = new ArrayList();
    /** Suits each seat has shown void in: K, L, F, S. */
    public final boolean[] seatFlags1 = new boolean[4];
    public final boolean[] seatFlags2 = new boolean[4];
    public final boolean[] seatFlags3 = new boolean[4];
    public final boolean[] seatFlags4 = new boolean[4];
    public String currentSuit = "N";
    public String trumpSuit = "K";
    public String bidState = "N";
    public String suitState = "K";
    public String state = "N";
    public String currentBid = "";
    public String bidSuit = "";
    public boolean specialRound;
    /** The seat that bids and leads first in this round, 1 to 4. */
    public int dealerSeat = 1;
    public int startSeat;
    /** The seat that led the trick on the table. */
    public int currentTurn;
    public int trickCardCount;

    public static RoundState getInstance() {
        if (instance == null) {
            instance = new RoundState();
        }
        return instance;
    }
}
