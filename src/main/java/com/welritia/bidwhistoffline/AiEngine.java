package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/**
 * Picks the card a bot plays. It follows the suit led when it can, never leads a spade ("K")
 * while it holds another suit, tries to win the trick with its lowest winning card while it still
 * needs tricks for its bid, and plays low (or its highest losing card) when it bid nil or has
 * made its bid.
 */
public class AiEngine {
    public static AiEngine instance;

    public static AiEngine getInstance() {
        if (instance == null) {
            instance = new AiEngine();
        }
        return instance;
    }

    static String suit(String card) {
        return card.split("-")[0];
    }

    static int rank(String card) {
        return Integer.parseInt(card.split("-")[1]);
    }

    /** The card now winning the cards on the table, the first one led. */
    public static String winningCard(ArrayList table, String trump) {
        String best = null;
        for (Object o : table) {
            String card = (String) o;
            if (best == null) {
                best = card;
            } else if (suit(card).equals(suit(best))) {
                if (rank(card) > rank(best)) best = card;
            } else if (suit(card).equals(trump)) {
                best = card;
            }
        }
        return best;
    }

    static String lowest(ArrayList<String> cards) {
        String low = cards.get(0);
        for (String c : cards) if (rank(c) < rank(low)) low = c;
        return low;
    }

    static String highest(ArrayList<String> cards) {
        String high = cards.get(0);
        for (String c : cards) if (rank(c) > rank(high)) high = c;
        return high;
    }

    /** The cards a seat may play from its hand on the current table. */
    public static ArrayList<String> legalCards(ArrayList hand, String suitLed, String trump, boolean trumpBroken) {
        ArrayList<String> legal = new ArrayList<>();
        if (suitLed.equals("N")) {
            for (Object o : hand) {
                if (trumpBroken || !suit((String) o).equals(trump)) legal.add((String) o);
            }
        } else {
            for (Object o : hand) {
                if (suit((String) o).equals(suitLed)) legal.add((String) o);
            }
        }
        if (legal.isEmpty()) {
            for (Object o : hand) legal.add((String) o);
        }
        return legal;
    }

    public String chooseCard(int seat, ArrayList cards, SpadesBidInfo bid) {
        RoundState round = RoundState.getInstance();
        String trump = round.trumpSuit;
        boolean broken = false;
        for (Object o : round.roundPlayedCards) {
            if (suit((String) o).equals(trump)) broken = true;
        }
        ArrayList<String> legal = legalCards(cards, round.currentSuit, trump, broken);
        boolean wantTricks = bid != null && bid.selectedBid > 0 && bid.achievedBid < bid.selectedBid;
        if (round.tableCards.isEmpty()) {
            return wantTricks ? highest(legal) : lowest(legal);
        }
        String winner = winningCard(round.tableCards, trump);
        ArrayList<String> beating = new ArrayList<>();
        ArrayList<String> losing = new ArrayList<>();
        for (String c : legal) {
            ArrayList table = new ArrayList(round.tableCards);
            table.add(c);
            if (winningCard(table, trump).equals(c)) beating.add(c); else losing.add(c);
        }
        if (wantTricks && !beating.isEmpty()) {
            return lowest(beating);
        }
        if (!losing.isEmpty()) {
            return bid != null && bid.selectedBid == 0 ? highest(losing) : lowest(losing);
        }
        return lowest(legal);
    }
}
