package com.welritia.bidwhistoffline;

/** A played card as the bots remember it: its code, suit and rank. */
public class Card {
    public final String code;
    public final String suit;
    public final int rank;

    public Card(String code) {
        this.code = code;
        String[] parts = code.split("-");
        suit = parts[0];
        rank = Integer.parseInt(parts[1]);
    }
}
