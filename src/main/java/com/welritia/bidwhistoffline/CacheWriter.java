package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/**
 * A bot's card choice for one trick. The cards on the table are ScoreStore's discards (first card
 * leads) and trump is GameState.hukum; jokers count as trump. The bot follows the suit led when it
 * can, takes the trick with its weakest winning card, and otherwise throws its weakest card.
 * Six slots play uptown (high cards win), five downtown (low cards win, aces and jokers on top).
 */
public final class CacheWriter {
    public static CacheWriter sixSlotInstance;
    public static CacheWriter fiveSlotInstance;
    public final int slots;

    public CacheWriter(int slots, byte unused) {
        this.slots = slots;
    }

    public String pickCard(int seat, ArrayList hand, boolean soloMode) {
        return choose(hand, slots == 5, true);
    }

    public static String choose(ArrayList hand, boolean downtown, boolean trumps) {
        ArrayList table = ScoreStore.getInstance().discards;
        String trump = trumps ? GameState.getInstance().hukum : "N";
        String led = "N";
        for (Object c : table) {
            if (!suit((String) c).equals("J")) {
                led = suit((String) c);
                break;
            }
        }
        String best = null;
        for (Object c : table) {
            if (best == null || beats((String) c, best, led, trump, downtown)) best = (String) c;
        }
        ArrayList<String> options = new ArrayList<>();
        for (Object c : hand) {
            if (suit((String) c).equals(led)) options.add((String) c);
        }
        if (options.isEmpty()) {
            for (Object c : hand) options.add((String) c);
        }
        String choice = null;
        for (String c : options) {
            if (best == null || beats(c, best, led, trump, downtown)) {
                if (choice == null || beats(choice, c, led, trump, downtown)) choice = c;
            }
        }
        if (choice != null) return choice;
        for (String c : options) {
            if (choice == null || weight(choice, trump, downtown) > weight(c, trump, downtown)) choice = c;
        }
        return choice;
    }

    static String suit(String card) {
        return card.split("-")[0];
    }

    static boolean isTrump(String card, String trump) {
        return !trump.equals("N") && (suit(card).equals("J") || suit(card).equals(trump));
    }

    static int strength(String card, boolean downtown) {
        int rank = Integer.parseInt(card.split("-")[1]);
        return !downtown || rank >= 14 ? rank : 14 - rank;
    }

    static int weight(String card, String trump, boolean downtown) {
        return strength(card, downtown) + (isTrump(card, trump) ? 100 : 0);
    }

    /** True when card a, played after b, takes the trick from b. */
    static boolean beats(String a, String b, String led, String trump, boolean downtown) {
        if (isTrump(a, trump) != isTrump(b, trump)) return isTrump(a, trump);
        if (!isTrump(a, trump) && !suit(a).equals(suit(b))) return false;
        return strength(a, downtown) > strength(b, downtown);
    }
}
