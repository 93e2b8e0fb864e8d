package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/** The bots' view of the round: what is on the table and what has been played. */
public class HandState {
    public static HandState instance;

    public final int mode;
    public final ArrayList tableCards = new ArrayList();
    public final ArrayList cards = new ArrayList();
    public final ArrayList cardList = new ArrayList();
    public final ArrayList moveList = new ArrayList();
    public final ArrayList dealtCards = new ArrayList();
    public String currentSuit = "N";
    public String trumpSuit = "K";
    public String bidState = "N";
    public String suitState = "K";
    public String state = "N";
    public boolean cardsInPlay;

    public HandState(int mode) {
        this.mode = mode;
    }
}
