package com.welritia.spades.team;

import java.util.ArrayList;

/**
 * Card picks shared by the robots of the team table. Cards are "suit-value" strings such as
 * "k-10"; "k" is spades.
 */
public class RobotTurn {

    private static String suitOf(String card) {
        return card.split("-")[0];
    }

    private static int valueOf(String card) {
        return Integer.parseInt(card.split("-")[1]);
    }

    /**
     * The lowest card of the given suit; with none of that suit, the lowest card of the hand.
     */
    public static String getSmallestCard(ArrayList<String> cards, String suit) {
        String smallest = null;
        for (String card : cards) {
            if (suitOf(card).equals(suit) && (smallest == null || valueOf(card) < valueOf(smallest))) {
                smallest = card;
            }
        }
        if (smallest == null) {
            for (String card : cards) {
                if (smallest == null || valueOf(card) < valueOf(smallest)) {
                    smallest = card;
                }
            }
        }
        return smallest;
    }

    /**
     * The suit the hand holds most of.
     */
    public static String getMaximumNoOfSuitCard(ArrayList<String> cards) {
        return longestSuit(cards, true);
    }

    /**
     * The suit other than spades the hand holds most of; "k" when it holds only spades.
     */
    public static String getMaximumNoOfSuitCardWithoutSpade(ArrayList<String> cards) {
        return longestSuit(cards, false);
    }

    private static String longestSuit(ArrayList<String> cards, boolean withSpades) {
        String best = "k";
        int bestCount = 0;
        for (String suit : new String[]{"c", "f", "l", "k"}) {
            if (!withSpades && suit.equals("k")) {
                continue;
            }
            int count = 0;
            for (String card : cards) {
                if (suitOf(card).equals(suit)) {
                    count++;
                }
            }
            if (count > bestCount) {
                bestCount = count;
                best = suit;
            }
        }
        return best;
    }
}
