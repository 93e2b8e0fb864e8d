/*
 * Picks cards for a computer player from hands and tricks stored as lists of "suit-value" strings,
 * ranking cards only by the number after the dash. Private helpers split cards and find the lowest
 * or highest value; public methods build on them to choose a card that beats a lead, the highest
 * or lowest card outside the "k" suit, and the current winner of a trick. Suit tests use
 * String.contains, and some branches defer to static methods of MainActivity and RobotTurn. The
 * static spadecounter is shared by every instance and changes what hasAce reports.
 */
package com.welritia.spades.team;

import java.util.ArrayList;

public class Sosyo {
    public static int spadecounter = 0;
    public boolean spadebroken = false;


    private String getCardColor(String s) {
        String[] newname = s.split("-");


        return newname[0]; // "k-10" format: the part before '-' is the suit

    }


    /**
     * The string needs a '-', otherwise the index lookup throws; a non-numeric value such as "a-x"
     * falls back to 2 instead.
     */
    private int getCardValue(String s) {
        int i = 2;
        try {
            String[] newname = s.split("-");


            return Integer.parseInt(newname[1]);  // "k-10" format: the part after '-' is the value


        } catch (NumberFormatException e) {

            e.printStackTrace();
            return i;

        }


    }

    /**
     * Throws on an empty list; suits are ignored and ties keep the earliest card because the test
     * is strict, so [a-5, b-9, c-9] gives b-9.
     */
    private String getHighestCardFromArray(ArrayList<String> player_array) {
        int larger_value = getCardValue(player_array.get(0));
        String larger_string = player_array.get(0);

        for (int i = 0; i < player_array.size(); i++) {
            if (getCardValue(player_array.get(i)) > larger_value) {
                larger_value = getCardValue(player_array.get(i));
                larger_string = player_array.get(i);

            }

        }
        return larger_string;

    }

    /**
     * Same strict comparison as the highest search, so [a-9, b-3, c-3] gives b-3; an empty list
     * throws.
     */
    private String getSmallestCardFromArray(ArrayList<String> player_array) {


        String smallest_string = player_array.get(0);

        int smallest_value = getCardValue(player_array.get(0));

        for (int i = 0; i < player_array.size(); i++) {
            if (getCardValue(player_array.get(i)) < smallest_value) {
                smallest_value = getCardValue(player_array.get(i));
                smallest_string = player_array.get(i);

            }

        }
        return smallest_string;

    }

    /**
     * Matches "14" anywhere in the card text and returns the first hit, otherwise the first card;
     * an empty hand throws.
     */
    public String getAce(ArrayList<String> player_array) {
        for (int i = 0; i < player_array.size(); i++) {
            if (player_array.get(i).contains("14")) {

                return player_array.get(i);

            }

        }


        return player_array.get(0);
    }


    /**
     * Returns the first card of the color, in hand order, whose value beats lead_card, not the
     * lowest such card: with [a-13, a-11] against a-10 it gives a-13.
     */
    public String getHigherCardThanThis(ArrayList<String> player_array, String color, String lead_card) {
        ArrayList<String> temp_array = new ArrayList<>();
        for (int i = 0; i < player_array.size(); i++) {
            if (player_array.get(i).contains(color)) {
                temp_array.add(player_array.get(i));
            }
        }
        player_array.toString();
        temp_array.toString();
        for (int i = 0; i < temp_array.size(); i++) {
            if (getCardValue(temp_array.get(i)) > getCardValue(lead_card)) {

                String temp = temp_array.get(i);
                return temp_array.get(i);
            }
        }
        String biggest = player_array.get(0);
        // When nothing beats the lead, the choice depends on MainActivity.AllSpades, on whether
        // the color is held, and on whether it equals MainActivity.currentColor; the remaining
        // cases are handed to RobotTurn.
        if (MainActivity.AllSpades(player_array)) {
            return player_array.get(0);

        } else {
            if (hasColorCard(player_array, color)) {
                if (color.equals(MainActivity.currentColor)) {

                    return temp_array.get(0);
                } else {
                    return RobotTurn.getSmallestCard(player_array, RobotTurn.getMaximumNoOfSuitCardWithoutSpade(player_array));
                }

            } else {

                return RobotTurn.getSmallestCard(player_array, RobotTurn.getMaximumNoOfSuitCard(player_array));
            }

        }
    }


    /**
     * Drops cards containing "k" and returns the highest of the rest; if every card contains "k"
     * it returns the first card when MainActivity.AllSpades agrees, and null otherwise.
     */
    public String getHighestCardFromArrayAcceptSpade(ArrayList<String> player_array) {
        ArrayList<String> temp_array = new ArrayList<>();
        for (int i = 0; i < player_array.size(); i++) {

            if (player_array.get(i).contains("k")) {

            } else {
                temp_array.add(player_array.get(i));
            }

        }

        String single_biggest = null;
        if (!temp_array.isEmpty()) {
            single_biggest = temp_array.get(0);
        } else {
            if (MainActivity.AllSpades(player_array)) {
                return player_array.get(0);
            }
        }

        if (!temp_array.isEmpty() && (!getHighestCardFromArray(temp_array).isEmpty())) {
            return getHighestCardFromArray(temp_array);
        } else {
            return single_biggest;
        }

    }


    /**
     * Uses the non-"k" cards when there are any, otherwise the whole hand; the reassignment is
     * local, so the caller's list is untouched, and an empty hand throws.
     */
    public String getSmallestCardFromArrayWithoutSpade(ArrayList<String> player_array) {
        ArrayList<String> temp_array = new ArrayList<>();
        for (int i = 0; i < player_array.size(); i++) {
            if (player_array.get(i).contains("k")) {
            } else {
                temp_array.add(player_array.get(i));
            }
        }
        if (!temp_array.isEmpty()) {
            player_array = temp_array;
        }

        String single_smallest_card = null;
        if (!player_array.isEmpty()) {
            single_smallest_card = player_array.get(0);
        }

        if (!getSmallestCardFromArray(player_array).isEmpty()) {
            player_array.toString();
            return getSmallestCardFromArray(player_array);
        } else {
            player_array.toString();
            return single_smallest_card;
        }

    }


    /**
     * The first card's prefix is the lead color; any "k" card outranks it, and among equal values
     * the later card wins because the test is >=. For [a-10, b-14, a-12] the result is a-12, and
     * adding k-3 makes it k-3; an empty board is caught and gives null.
     */
    public String getHighestCardInChal(ArrayList<String> cardsOnBoard) {
        String biggestCardOnBoard = null;
        try {
            ArrayList<String> possible_spades = new ArrayList<>();

            biggestCardOnBoard = cardsOnBoard.get(0);
            ArrayList<String> possible_color = new ArrayList<>();

            for (int i = 0; i < cardsOnBoard.size(); i++) {
                if (cardsOnBoard.get(i).contains("k")) {
                    possible_spades.add(cardsOnBoard.get(i));
                }
                if (cardsOnBoard.get(i).contains(getCardColor(cardsOnBoard.get(0)))) {
                    possible_color.add(cardsOnBoard.get(i));
                }

            }

            if (!possible_spades.isEmpty()) {
                int biggest_point = getCardValue(possible_spades.get(0));
                for (int m = 0; m < possible_spades.size(); m++) {
                    if (getCardValue(possible_spades.get(m)) >= biggest_point) {
                        biggest_point = getCardValue(possible_spades.get(m));
                        biggestCardOnBoard = possible_spades.get(m);
                    }

                }


            } else {

                if (possible_color.isEmpty()) {

                    try {
                        biggestCardOnBoard = getSmallestCardFromArray(cardsOnBoard);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    int biggest_point = getCardValue(possible_color.get(0));

                    for (int k = 0; k < possible_color.size(); k++) {
                        if (getCardValue(possible_color.get(k)) >= biggest_point) {
                            biggest_point = getCardValue(possible_color.get(k));
                            biggestCardOnBoard = possible_color.get(k);
                        }

                    }//get biggest card
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return biggestCardOnBoard;

    }

    /**
     * Only the first card containing "14" is examined: with spadecounter at 0, the hand [k-14,
     * a-14] gives false because k-14 comes first.
     */
    public boolean hasAce(ArrayList<String> player_array) {
        player_array.toString();
        for (int i = 0; i < player_array.size(); i++) {
            if (player_array.get(i).contains("14")) {
                if (spadecounter != 0) {
                    return true;
                } else {
                    if (player_array.get(i).contains("k-14")) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * A plain substring test, so the color text matches anywhere in the card string, value part
     * included.
     */
    public boolean hasColorCard(ArrayList<String> player_array, String color) {

        for (int i = 0; i < player_array.size(); i++) {
            if (player_array.get(i).contains(color)) {
                return true;
            }
        }
        return false;
    }


}
