/*
 * Holds the card game's shared state in one lazily built object and supplies the card logic that
 * the bidding and table code call on it. Cards are "<suit>-<rank>" strings. Static helpers search,
 * rank and sort such lists, while collectHighCards, computeBid, estimateBid and arrangeCards read
 * and write instance fields such as wonCards, trickScore, highestRank, trumpCandidate, orderMode
 * and trumpSuit. computeBid and estimateBid first sort the hand and reset the fields they fill, so
 * each call starts from its own hand. The object also carries connection and table state, decodes
 * the game socket's encrypted messages, shows progress dialogs, runs press animations and passes
 * dialog, analytics and refresh calls to GameState2.
 */
package com.welritia.bidwhistoffline;

import com.data.BidInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public final class GameState {

    public String trumpSuit;
    public String leadSuit;

    /**
     * Holds the cards of rank 14 or above that collectHighCards finds. computeBid and estimateBid
     * clear it before each hand. It stays null unless the object comes from getInstance.
     */
    public ArrayList wonCards;
    public ArrayList bidOptions;
    public ArrayList partnerCards;
    public ArrayList tricks;
    public ArrayList bidHistory;
    public ArrayList kittyCards;
    public ArrayList sortedCards;
    public ArrayList handCards;
    public ArrayList discards;

    public int passCount;
    public int roundNumber;

    /**
     * Selects the rule arrangeCards uses. "order_up" and "order_down" each have their own exchange
     * rule and "" selects a third one; any other value leaves the hands as they are. It must not
     * be null, and getInstance starts it at "".
     */
    public String orderMode;
    public String lastOrder;
    public int trickScore;

    public boolean isNoTrumpRound;
    /**
     * computeBid sets this to the number of cards held in trumpCandidate's suit (for example 5 for
     * five "K" cards), not to a card rank.
     */
    public int highestRank;

    public static GameState instance;

    // Bidding states that make computeBid pass whatever the hand holds (kept with the bids here;
    // nothing sets them yet, so they stay false and 0).
    public static boolean bidInProgress2 = false;
    public static boolean bidInProgress3 = false;
    public static boolean bidInProgress4 = false;
    public static int bidOvercallSeat2, lastBidSeat2, lastBidSeat4;

    /**
     * The suit code that computeBid picks as trump, for example "K" split from "K-5".
     */
    public String trumpCandidate;

    /**
     * Set by computeBid. It is true when the hand holds at least as many cards ranked 8 to 13 as
     * cards below 8 plus cards of 14 and up, and the bid's order then becomes "order_up" instead
     * of "order_down".
     */
    public boolean isDeclarerLead;

    public Random random;

    public boolean[] hasKnownSuit;
    public boolean[] suitSeen;
    public boolean[] suitVoid;
    public boolean[] suitPlayed;

    /**
     * A substring test over the list, so card may be a full code or a fragment such as a suit
     * letter. An empty list gives false.
     */
    public static boolean containsCard(String card, ArrayList source) {
        for (int i = 0; i < source.size(); i++) {
            if (((String) source.get(i)).contains(card))
                return true;
        }
        return false;
    }

    // Cards are encoded as "<suit>-<rank>"; a missing card counts as rank 2.
    public static int parseRank(String string) {
        if (string != null) {
            // A code without a dash throws ArrayIndexOutOfBoundsException and a non-numeric rank
            // throws NumberFormatException; "K-14" gives 14.
            return Integer.parseInt(string.split("-")[1]);
        }
        return 2;
    }

    /**
     * Collects cards in the rank order 16, 15, 14, then 2 up to 13, and returns the last one
     * collected. So 13 beats every other rank, and 14 to 16 win only when no card from 2 to 13 is
     * present: [K-14, K-9, L-5] gives K-9. On equal ranks the later card wins, and when no card is
     * collected get(-1) throws IndexOutOfBoundsException.
     */
    public static String highestCard(ArrayList source) {
        int rank = 16;
        ArrayList res = new ArrayList();
        int rankPtr = 0;
        int[] sortedRanks = new int[]{16, 15, 14, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
        while (rankPtr < 15) {
            rank = sortedRanks[rankPtr];
            for (String card : (ArrayList<String>) source) {
                if (parseRank(card) == rank) {
                    res.add(card);
                }
            }
            rankPtr += 1;
        }
        res.toString();
        return (String) res.get(res.size() - 1);
    }

    /**
     * Returns highestCard of the cards that do not contain suit, or of all cards when every card
     * contains it. For example, suit "K" over [K-13, L-4, F-9] gives F-9. The initial get(0) makes
     * an empty list throw.
     */
    public static String pickCardExcludingSuit(String suit, ArrayList sourceCards) {
        String candidate = (String) sourceCards.get(0);
        ArrayList filtered = new ArrayList();
        int i = 0;
        while (i < sourceCards.size()) {
            if (!((String) sourceCards.get(i)).contains(suit)) {
                filtered.add((String) sourceCards.get(i));
                filtered.toString();
            }
            i += 1;
        }
        if (filtered.size() == 0) {
            candidate = highestCard(sourceCards);
        } else {
            candidate = highestCard(filtered);
        }
        return candidate;
    }

    /**
     * Gathers each suit's ranks into an "r,r," string keyed by the code before the dash, then
     * scores the asked suit. An ace (14) counts once and a 13 needs at least 2 cards in the suit.
     * With includeLowRanks, a 12 needs 3 cards, 11 needs 4, 10 needs 5, 9/8/7 need 6, 6/5/4 need 7
     * and 3/2 need 8. For example, ranks 14, 13, 12, 5 score 3 with low ranks and 2 without; an
     * absent suit scores 0.
     */
    public static int countTricksForSuit(ArrayList cards, String suit, boolean includeLowRanks) {
        int count = 0;
        HashMap map = new HashMap();
        for (String card : (ArrayList<String>) cards) {
            String[] parts = card.split("-");
            String s = parts[0];
            if (!map.containsKey(s)) {
                StringBuilder sb = new StringBuilder();
                sb.append(parts[1]);
                sb.append(",");
                map.put(s, sb);
            } else {
                StringBuilder sb2 = (StringBuilder) map.get(s);
                sb2.append(parts[1]);
                sb2.append(",");
                map.put(s, sb2);
            }
        }
        if (!map.containsKey(suit))
            return 0;

        map.toString();
        // split drops the trailing empty piece, so len equals the number of cards held in the
        // suit.
        String[] entries = ((StringBuilder) map.get(suit)).toString().split(",");
        int len = entries.length;
        if (map.containsKey(suit) != false) {
            if (((StringBuilder) map.get(suit)).toString().contains("14") != false) {
                count = 0 + 1;
            }
            if (!(((StringBuilder) map.get(suit)).toString().contains("13") == false || len < 2)) {
                count += 1;
            }
            if (includeLowRanks) {
                if (!(((StringBuilder) map.get(suit)).toString().contains("12") == false
                        || len < 3)) {
                    count += 1;
                }
                if (!(((StringBuilder) map.get(suit)).toString().contains("11") == false
                        || len < 4)) {
                    count += 1;
                }
                if (!(((StringBuilder) map.get(suit)).toString().contains("10") == false
                        || len < 5)) {
                    count += 1;
                }
                if (!(((StringBuilder) map.get(suit)).toString().contains("9") == false || len < 6))
                    count += 1;
                if (!(((StringBuilder) map.get(suit)).toString().contains("8") == false || len < 6))
                    count += 1;
                if (!(((StringBuilder) map.get(suit)).toString().contains("7") == false || len < 6))
                    count += 1;
                if (!(((StringBuilder) map.get(suit)).toString().contains("6") == false || len < 7))
                    count += 1;
                if (!(((StringBuilder) map.get(suit)).toString().contains("5") == false || len < 7))
                    count += 1;
                // Ranks 4, 3 and 2 are matched with commas on both sides so that 14, 13 and 12 do
                // not count as them; the added leading comma lets the first entry match too.
                if (!(("," + ((StringBuilder) map.get(suit)).toString()).contains(",4,") == false || len < 7))
                    count += 1;
                if (!(("," + ((StringBuilder) map.get(suit)).toString()).contains(",3,") == false || len < 8))
                    count += 1;
                if (!(("," + ((StringBuilder) map.get(suit)).toString()).contains(",2,") == false || len < 8))
                    count += 1;
            }
        }
        return count;
    }

    /**
     * Shuffles the caller's list in place, then keeps the first card with a strictly lower rank.
     * Among equal lowest ranks the pick is therefore random, and the caller's list order changes.
     * An empty list gives "".
     */
    public static String pickLowestCard(ArrayList cards) {
        String res = "";
        if (cards.size() > 0) {
            Collections.shuffle(cards);

            String s = (String) cards.get(0);
            res = s;
            int lowestRank = parseRank(s);
            int i = 0;
            while (i < cards.size()) {
                if (parseRank((String) cards.get(i)) < lowestRank) {
                    s = (String) cards.get(i);
                    res = s;

                    lowestRank = parseRank(s);
                }
                i += 1;
            }
        }
        return res;
    }

    /**
     * Builds the object on the first call with empty lists, suits "N", round 1, empty order
     * strings and isDeclarerLead true, then returns that same object on every later call. Fields
     * set only here stay null on an object made with new, so computeBid, estimateBid and
     * arrangeCards need an object from this method.
     */
    public static GameState getInstance() {
        if (instance == null) {
            GameState state = new GameState();
            state.bidHistory = new ArrayList();
            state.trumpSuit = "N";
            state.leadSuit = "N";
            state.tricks = new ArrayList();
            state.passCount = 0;
            state.sortedCards = new ArrayList();
            state.bidOptions = new ArrayList();
            state.partnerCards = new ArrayList();
            state.handCards = new ArrayList();
            state.kittyCards = new ArrayList();
            state.discards = new ArrayList();
            state.random = new Random();
            state.hasKnownSuit = new boolean[4];
            state.suitSeen = new boolean[4];
            state.suitVoid = new boolean[4];
            state.suitPlayed = new boolean[4];
            state.roundNumber = 1;
            state.orderMode = "";
            state.lastOrder = "";
            state.isNoTrumpRound = false;
            GameState2.getInstance();
            state.wonCards = new ArrayList();
            state.trickScore = 0;
            state.highestRank = 0;
            state.trumpCandidate = "";
            state.isDeclarerLead = true;
            instance = state;
        }
        return instance;
    }

    /**
     * Counts cards at indexes start to end - 1 that contain suit and rank below 14: ranks 10 to 13
     * when ascending, ranks below 6 otherwise. Negative indexes are skipped, which lets computeBid
     * pass -1. For example, ascending over [S-10, S-14, K-12] with suit "S" gives 1.
     */
    public static int countWinnersInRange(ArrayList cards, String suit, int start, int end, boolean ascending) {
        int count = 0;
        for (int i = start; i < end; i++) {
            if (i >= 0
                    && ((String) cards.get(i)).contains(suit)
                    && parseRank((String) cards.get(i)) < 14
                    && (parseRank((String) cards.get(i)) > 9 && ascending
                    || parseRank((String) cards.get(i)) < 6 && !ascending)) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Returns the last card containing both "J" and suit, or the first card when none does; an
     * empty list throws.
     */
    public static String findJackOfSuit(String suit, ArrayList cards) {
        String res = (String) cards.get(0);
        int i = 0;
        while (i < cards.size()) {
            if (((String) cards.get(i)).contains("J") && ((String) cards.get(i)).contains(suit)) {
                res = (String) cards.get(i);
            }
            i += 1;
        }
        return res;
    }

    /**
     * True when some card contains both suit and "14", or when suit contains "N" and any card
     * contains "14". A card is skipped only when both tests fail.
     */
    public static boolean hasAceOfSuit(String suit, ArrayList cards) {
        int i = 0;
        while (i < cards.size()) {
            if (!((String) cards.get(i)).contains(suit) || !((String) cards.get(i)).contains("14")) {
                if (!suit.contains("N") || !((String) cards.get(i)).contains("14")) {
                    i += 1;
                    continue;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Ascending exchange sort in place by parseRank: [K-9, L-3, F-14] becomes [L-3, K-9, F-14].
     * Cards of rank 14 and up end last, and computeBid's side-suit count relies on that.
     */
    public static void sortByRank(ArrayList list) {
        int i = 0;
        while (i < list.size()) {
            int j = i + 1;
            while (j < list.size()) {
                if (parseRank((String) list.get(i)) > parseRank((String) list.get(j))) {
                    String temp = (String) list.get(i);
                    list.set(i, (String) list.get(j));
                    list.set(j, temp);
                }
                j++;
            }
            i++;
        }
    }

    // Orders digit-only card values ("140", "90", ...) by their numeric value.
    public static void sortByNumber(ArrayList cards) {
        // A code with a dash, such as "K-14", makes Integer.parseInt throw NumberFormatException.
        Collections.sort(cards, (a, b) -> Integer.compare(Integer.parseInt(String.valueOf(a)), Integer.parseInt(String.valueOf(b))));
    }

    /**
     * Appends without clearing wonCards, so callers clear it first; [K-14, L-16, F-9] adds two
     * cards.
     */
    public final void collectHighCards(ArrayList source) {
        int i = 0;
        while (i < source.size()) {
            if (parseRank((String) source.get(i)) >= 14) {
                wonCards.add((String) source.get(i));
            }
            i++;
        }
    }

    /**
     * Walks source from its last card to its first and exchanges cards with partner under the rule
     * orderMode selects, changing both lists in place. When either list is empty it returns a new
     * empty list and touches nothing else. Otherwise the final source cards go to ScoreStore and
     * source itself is returned.
     */
    public final ArrayList arrangeCards(ArrayList source, ArrayList partner) {
        ArrayList res = new ArrayList();
        if (partner.size() > 0 && source.size() > 0) {
            int i = source.size() - 1;
            while (i >= 0) {
                int k = 0;
                if (!orderMode.isEmpty()) {
                    if (orderMode != null && orderMode.equals("order_up")
                            && trumpSuit != null && !trumpSuit.isEmpty()) {
                        // Operator precedence makes this test (card contains trumpSuit) OR (its
                        // rank is above partner's lowest rank). pickLowestCard shuffles partner on
                        // each test, so partner's order changes as the loop runs.
                        if (trumpSuit != null && source.get(i) != null
                                && ((String) source.get(i)).contains(trumpSuit)
                                || parseRank((String) source.get(i)) > parseRank(pickLowestCard(partner))) {
                            ArrayList nonTrumpCards = new ArrayList();
                            int nonTrumpIndex = 0;
                            String discardSuit = trumpSuit;
                            String discardCard;
                            while (nonTrumpIndex < partner.size()) {
                                if (!((String) partner.get(nonTrumpIndex)).contains(discardSuit)) {
                                    nonTrumpCards.add((String) partner.get(nonTrumpIndex));
                                }
                                nonTrumpIndex += 1;
                            }
                            // When partner holds only trump cards, the lowest of them is given up
                            // instead: partner [K-2, K-9] with trump "K" gives up K-2.
                            if (nonTrumpCards.size() == 0) {
                                discardCard = pickLowestCard(partner);
                            } else {
                                discardCard = pickLowestCard(nonTrumpCards);
                            }
                            while (k < partner.size()) {
                                if (discardCard.equals(partner.get(k))) {
                                    partner.set(k, (String) source.get(i));
                                }
                                k += 1;
                            }
                            // The partner's card takes the source card's place, so each card
                            // sits in one list only. Every exchange below works the same way.
                            source.set(i, discardCard);
                        }
                        i -= 1;
                        continue;
                    }
                    // Reached also for order_up with an empty trumpSuit. That case, and any
                    // non-empty mode other than the two orders, fails this test and leaves the
                    // card in place.
                    if (orderMode != null && orderMode.equals("order_down")
                            && trumpSuit != null && !trumpSuit.isEmpty()) {
                        // Trump cards and cards of rank 15 or 16 are exchanged for the card
                        // pickCardExcludingSuit picks, the highestCard among partner's non-trump
                        // cards.
                        if (trumpSuit != null && source.get(i) != null
                                && (((String) source.get(i)).contains(trumpSuit)
                                || parseRank((String) source.get(i)) == 15
                                || parseRank((String) source.get(i)) == 16)) {
                            String discardCard = pickCardExcludingSuit(trumpSuit, partner);
                            while (k < partner.size()) {
                                if (discardCard.equals(partner.get(k))) {
                                    partner.set(k, (String) source.get(i));
                                }
                                k += 1;
                            }
                            source.set(i, discardCard);
                        } else {
                            if (trumpSuit == null || source.get(i) == null
                                    || !((String) source.get(i)).contains(trumpSuit)) {
                                // When ordering down, an ace (14) counts as the lowest card.
                                int sourceRank = parseRank((String) source.get(i));
                                if (sourceRank == 14) {
                                    sourceRank = 1;
                                }
                                // highestCard yields an ace only when partner has no card from 2
                                // to 13, and mapping it to 1 keeps both sides on the ace-low
                                // scale. For example, source L-3 against partner's K-9 gives 3 <
                                // 9, so the exchange below runs.
                                int partnerRank = parseRank(highestCard(partner));
                                if (partnerRank == 14) {
                                    partnerRank = 1;
                                }
                                if (sourceRank >= partnerRank) {
                                    i -= 1;
                                    continue;
                                }
                            }
                            // Reached only when the source card ranks below partner's top card.
                            // The card taken from partner is pickCardExcludingSuit's choice, which
                            // differs from the compared card when that card is a trump.
                            String discardCard = pickCardExcludingSuit(trumpSuit, partner);
                            while (k < partner.size()) {
                                if (discardCard.equals(partner.get(k))) {
                                    partner.set(k, (String) source.get(i));
                                }
                                k += 1;
                            }
                            source.set(i, discardCard);
                        }
                    }
                } else {
                    String suggested;
                    // With no order set and a source card below 14, bestSuit holds trumpSuit
                    // itself, so the else-if test holds each time. The loop therefore keeps
                    // partner's highest non-trump card under 14, the later one on a tie. When no
                    // such card exists, nothing is exchanged.
                    if (parseRank((String) source.get(i)) < 14) {
                        String bestSuit = trumpSuit;
                        int discardRank = parseRank((String) source.get(i));
                        int j = 0;
                        suggested = "";
                        for (int m = 0; m < partner.size(); m++) {
                            if (parseRank((String) partner.get(m)) < 14
                                    && !((String) partner.get(m)).contains(trumpSuit)
                                    && bestSuit != null) {
                                if (parseRank((String) partner.get(m)) >= discardRank
                                        && parseRank((String) partner.get(m)) >= j
                                        && !bestSuit.contains(trumpSuit)) {
                                    j = parseRank((String) partner.get(m));
                                    suggested = (String) partner.get(m);
                                } else if (bestSuit.contains(trumpSuit)
                                        && parseRank((String) partner.get(m)) >= j) {
                                    j = parseRank((String) partner.get(m));
                                    suggested = (String) partner.get(m);
                                }
                            }
                        }
                        if (suggested.equals("")) {
                            i -= 1;
                            continue;
                        }
                    } else {
                        // For a source card of 14 or more, partner's strictly highest non-trump
                        // card under 14 is chosen, the first one on a tie; if none is found, the
                        // card stays in place.
                        String bestSuit = trumpSuit;
                        int kittyRank = 0;
                        suggested = "";
                        for (int m = 0; m < partner.size(); m++) {
                            if (!((String) partner.get(m)).contains(bestSuit)
                                    && parseRank((String) partner.get(m)) < 14
                                    && kittyRank < parseRank((String) partner.get(m))) {
                                kittyRank = parseRank((String) partner.get(m));
                                suggested = (String) partner.get(m);
                            }
                        }
                        if (suggested.equals("")) {
                            i -= 1;
                            continue;
                        }
                    }
                    while (k < partner.size()) {
                        if (suggested.equals(partner.get(k))) {
                            partner.set(k, (String) source.get(i));
                        }
                        k += 1;
                    }
                    source.set(i, suggested);
                }
                i -= 1;
            }
            // The final source cards, in their current order, are appended to the shared
            // ScoreStore as VersionTag entries.
            ScoreStore s = ScoreStore.getInstance();
            Iterator it = source.iterator();
            while (it.hasNext()) {
                s.cards.add(new VersionTag((String) it.next()));
            }
            s.cards.toString();
            res = source;
        }
        return res;
    }

    /**
     * Estimates a bid. It sorts source by rank in place, takes the most-held suit as
     * trumpCandidate, chooses up or down from the card spread and counts likely tricks. It then
     * tries levels 3 to 7 and keeps the highest level that does not pass. That choice becomes a
     * pass with order "" when it is not above currentMaxBid or when the static bidding flags call
     * for one. A pass keeps hukum set to trumpCandidate.
     */
    public final BidInfo computeBid(int currentMaxBid, ArrayList source) {
        String suitCandidate;
        wonCards.clear();
        sortByRank(source);
        trickScore = 0;
        highestRank = 0;
        trumpCandidate = "";

        int totalCards = source.size();
        int suitCounts[] = { 0, 0, 0, 0 };
        int curIndex = 0;
        while (true) {
            if (curIndex >= totalCards) {
                break;
            }
            // Each card counts once, for the first of "K", "L", "F", "S" its code contains.
            if (((String) source.get(curIndex)).contains("K")) {
                suitCounts[0]++;
            } else {
                if (((String) source.get(curIndex)).contains("L")) {
                    suitCounts[1]++;
                } else {
                    if (((String) source.get(curIndex)).contains("F")) {
                        suitCounts[2]++;
                    } else {
                        if (((String) source.get(curIndex)).contains("S")) {
                            suitCounts[3]++;
                        }
                    }
                }
            }
            curIndex++;
        }

        int kingsCount = suitCounts[0];
        int clubsCount = suitCounts[1];
        int spadesCount = suitCounts[2];
        int diamondsCount = suitCounts[3];

        // A suit whose count is strictly larger than every other wins, tested in the order K, L,
        // S, F. Without one, the first of K, L, S whose count is at least every other wins,
        // otherwise F. For example, counts K 4, L 4, F 3, S 2 give "K-4".
        if (kingsCount > clubsCount && kingsCount > spadesCount && kingsCount > diamondsCount) {
            suitCandidate = "K-" + kingsCount;
        } else if (clubsCount > kingsCount && clubsCount > spadesCount && clubsCount > diamondsCount) {
            suitCandidate = "L-" + clubsCount;
        } else if (diamondsCount > kingsCount && diamondsCount > clubsCount && diamondsCount > spadesCount) {
            suitCandidate = "S-" + diamondsCount;
        } else if (spadesCount > kingsCount && spadesCount > clubsCount && spadesCount > diamondsCount) {
            suitCandidate = "F-" + spadesCount;
        } else if (kingsCount >= clubsCount && kingsCount >= spadesCount && kingsCount >= diamondsCount) {
            suitCandidate = "K-" + kingsCount;
        } else if (clubsCount >= kingsCount && clubsCount >= spadesCount && clubsCount >= diamondsCount) {
            suitCandidate = "L-" + clubsCount;
        } else if (diamondsCount >= kingsCount && diamondsCount >= clubsCount && diamondsCount >= spadesCount) {
            suitCandidate = "S-" + diamondsCount;
        } else {
            suitCandidate = "F-" + spadesCount;
        }

        collectHighCards(source);
        // The number after the dash becomes highestRank and the letter before it becomes
        // trumpCandidate, so "K-4" gives 4 and "K".
        highestRank = Integer.parseInt(suitCandidate.split("-")[1]);
        trumpCandidate = suitCandidate.split("-")[0];

        int declarerHand = 0;
        int i = 0;
        int i2 = 0;
        // Finds the first card of rank 8 or more in the sorted hand. i becomes the number of cards
        // ranked 8 to 13, and declarerHand the number below 8 plus those of 14 and up. For
        // example, 13 cards, two of them 14 or above, with the first 8 at index 5: i = 13 - 2 - 5
        // = 6 and declarerHand = 7. With no card of 8 or more, both stay 0.
        while (true) {
            if (i2 >= source.size()) {
                break;
            }
            if (parseRank((String) source.get(i2)) >= 8) {
                i = source.size() - wonCards.size() - i2;
                declarerHand = source.size() - i;
                break;
            }
            i2++;
        }
        // Equal counts favour going up. Up counts trumpCandidate cards of rank 10 to 13 from
        // declarerHand - 1 to the end, where -1 is skipped when no card reaches 8. Down counts
        // trumpCandidate cards below 6 among the first declarerHand cards.
        if (i >= declarerHand) {
            isDeclarerLead = true;
            trickScore = trickScore
                    + countWinnersInRange(source, trumpCandidate, declarerHand - 1, source.size(),
                    isDeclarerLead);
        } else {
            isDeclarerLead = false;
            trickScore = trickScore + countWinnersInRange(source, trumpCandidate, 0, declarerHand,
                    isDeclarerLead);
        }

        String trumpSuitCopy = this.trumpCandidate;
        boolean isDeclarerLeadCopy = isDeclarerLead;
        int num2 = 0;

        // Only positions before the cards of 14 and up are read, which holds because sortByRank
        // put those last. num2 counts side-suit cards above 10 when going up, or below 5 when
        // going down.
        for (int i3 = 0; i3 < source.size() - wonCards.size(); i3++) {
            if (!((String) source.get(i3)).contains(trumpSuitCopy)) {
                if (parseRank((String) source.get(i3)) > 10 && isDeclarerLeadCopy) {
                    num2++;
                } else if (parseRank((String) source.get(i3)) < 5 && !isDeclarerLeadCopy) {
                    num2++;
                }
            }
        }

        // Levels 3 to 7 need 9 to 13 points. A suit count of at least level + 6 bids outright. A
        // count of at least |3 - level| + 4 (4 at level 3 up to 8 at level 7) scores count + num2
        // + 3. Anything smaller uses AnalyticsLogger.combineCounts. For example, count 5 with num2
        // 3 scores 11 at levels 3 and 4, so both bid.
        ArrayList<BidInfo> list = new ArrayList<>();
        int level = 3;
        while (level <= 7) {
            int secondaryRequired = level + 6;
            BidInfo res = new BidInfo();

            if (highestRank >= secondaryRequired) {
                res.selectedBid = level;
                res.order = isDeclarerLead ? "order_up" : "order_down";
                res.hukum = trumpCandidate;
                res.isPass = false;
            } else {
                int score;
                if (highestRank >= Math.abs(3 - level) + 4) {
                    res.isNoTrump = false;
                    score = highestRank + num2 + 3;
                } else {
                    score = AnalyticsLogger.combineCounts(wonCards.size(), trickScore, num2, 3);
                    res.isNoTrump = false;
                }
                if (score >= secondaryRequired) {
                    res.isPass = false;
                    res.selectedBid = level;
                    res.order = isDeclarerLead ? "order_up" : "order_down";
                    res.hukum = trumpCandidate;
                } else {
                    res.selectedBid = 0;
                    res.isPass = true;
                    res.order = isDeclarerLead ? "order_up" : "order_down";
                    res.hukum = trumpCandidate;
                }
            }
            list.add(res);
            level++;
        }

        // Scans down from level 7 for the first entry that does not pass. When every entry passes,
        // the level-3 entry, itself a pass, is used.
        int bestIndex = list.size() - 1;
        while (true) {
            if (bestIndex < 0) {
                bestIndex = 0;
                break;
            }
            if (!((BidInfo) list.get(bestIndex)).isPass) {
                break;
            }
            bestIndex--;
        }

        BidInfo best = list.get(bestIndex);
        // A level not above currentMaxBid cannot outbid, so it becomes a pass.
        if (((BidInfo) best).selectedBid <= currentMaxBid) {
            best.selectedBid = 0;
            best.isPass = true;
            best.order = "";
            best.isNoTrump = false;
        }
        if (bidOvercallSeat2 == 1 && bidInProgress3) {
            best.selectedBid = 0;
            best.isPass = true;
            best.order = "";
            best.isNoTrump = false;
        }
        // When bidInProgress4 is set, only lastBidSeat2 is checked and the bidInProgress2 test is
        // skipped.
        if (bidInProgress4) {
            if (lastBidSeat2 > 0) {
                best.selectedBid = 0;
                best.isPass = true;
                best.order = "";
                best.isNoTrump = false;
            }
        } else if (bidInProgress2 && lastBidSeat4 > 0) {
            best.selectedBid = 0;
            best.isPass = true;
            best.order = "";
            best.isNoTrump = false;
        }

        return best;
    }

    /**
     * The "K" suit's countTricksForSuit score with low ranks decides the path. Above 3, all four
     * suits are scored with low ranks and summed. Otherwise the bids in currentBids are summed: a
     * total no higher than the "K" score yields that score plus the cards of 14 and up, and a
     * higher total yields the "K" score plus the other suits scored on ace and 13 only. Every path
     * caps the bid at 13.
     */
    public final SpadesBidInfo estimateBid(ArrayList cards, int playerId, HashMap currentBids) {
        int kSpadesAndHighCount;
        int finalBid;
        int kSpades;
        SpadesBidInfo result = new SpadesBidInfo();
        result.playerPos = playerId;
        wonCards.clear();
        sortByRank(cards);
        trickScore = 0;
        highestRank = 0;
        trumpCandidate = "";

        collectHighCards(cards);
        kSpades = countTricksForSuit(cards, "K", true);
        if (kSpades > 3) {
            kSpadesAndHighCount = kSpades + countTricksForSuit(cards, "L", true);
            kSpadesAndHighCount = kSpadesAndHighCount + countTricksForSuit(cards, "F", true);
            kSpadesAndHighCount = kSpadesAndHighCount + countTricksForSuit(cards, "S", true);
            finalBid = kSpadesAndHighCount;
            result.selectedBid = Math.min(finalBid, 13);
            return result;
        }

        int currentTotal = 0;
        // Keys must be Integer and values SpadesBidInfo, or the casts throw ClassCastException; a
        // null or empty map totals 0.
        if (currentBids != null && currentBids.size() > 0) {
            ArrayList keys = new ArrayList(currentBids.keySet());
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                Integer k = (Integer) it.next();
                currentTotal = currentTotal + ((SpadesBidInfo) currentBids.get(k)).selectedBid;
            }
        }
        // For example, a "K" score of 2, three cards of 14 and up, and earlier bids totalling 1:
        // since 1 ≤ 2, the bid is 2 + 3 = 5.
        if (currentTotal <= kSpades) {
            finalBid = kSpades + wonCards.size();
        } else {
            kSpadesAndHighCount = kSpades + countTricksForSuit(cards, "L", false);
            kSpadesAndHighCount = kSpadesAndHighCount + countTricksForSuit(cards, "F", false);
            finalBid = kSpadesAndHighCount + countTricksForSuit(cards, "S", false);
        }

        result.selectedBid = Math.min(finalBid, 13);
        return result;
    }

    // ---- network: the game-server connection's state and its message decoding (network helper) ----

    /** Set while the online play wants a connection (startGame); scheduleReconnect acts only then. */
    public boolean active;
    /** Set on connect: a lost connection is then retried. */
    public boolean autoReconnect;
    public static boolean useFlagA;
    public static boolean useAlternateFlags;
    /** Config received (flagA for one game, flagB for the other). */
    public boolean flagA;
    public boolean flagB;
    public boolean ready;
    public boolean readyAlternate;
    public boolean paused;
    public boolean pausedAlternate;
    public String imageBaseUrl = "";
    public String[] chatMessages = new String[0];
    public ArrayList<String> bidValues = new ArrayList<>();
    public ArrayList<String> tablePointList = new ArrayList<>();
    /** The first three NU (new user) messages, kept until GTI. */
    public String nu1 = "";
    public String nu2 = "";
    public String nu3 = "";
    public boolean nuFlag;
    public String tocValue = "";
    public String winValue = "";
    public boolean reconnect;
    public String tableId = "";
    /** The server's AES key (chooseServer's encKey); empty while messages go as plain JSON. */
    public String encryptionKey = "";
    public android.app.ProgressDialog progressDialog;

    /** The region the game is played from; "-" when the device names none. */
    public static String getRegion() {
        String country = java.util.Locale.getDefault().getCountry();
        return country.isEmpty() ? "-" : country;
    }

    /** Shows the connection's progress text on the screen the connection serves. */
    public void showProgress(String message) {
        // Any dialog still held is dismissed first, so at most one progress dialog is referenced.
        hideProgress();
        // GameConnection's context must be an Activity, or the cast throws ClassCastException. A
        // null or finishing activity gets no dialog, and progressDialog stays null.
        android.app.Activity activity = (android.app.Activity) GameConnection.getInstance().context;
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new android.app.ProgressDialog(activity);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later showProgress starts afresh.
        progressDialog = null;
    }

    public void onDisconnected() {
        hideProgress();
    }

    /**
     * A message from the game socket as JSON text: plain JSON passes as it is; anything else is
     * the AES encoding of it with the server's key.
     */
    public String processMessage(String raw, boolean log) {
        // raw must not be null, since trim is called on it first.
        if (raw.trim().startsWith("{") || encryptionKey.isEmpty()) {
            return raw;
        }
        return decryptAes(raw, log);
    }

    /**
     * The protocol's encoding: Base64 of AES/ECB/PKCS5 with the server's key (first 16 bytes).
     * Text that is no such encoding, or with no key, comes back as it is.
     */
    public String decryptAes(String text, boolean log) {
        // Text starting with "[" is also treated as plain, so JSON arrays come back unchanged
        // here.
        if (text == null || encryptionKey.isEmpty() || text.trim().startsWith("{") || text.trim().startsWith("[")) {
            return text;
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Arrays.copyOf cuts the key's UTF-8 bytes to 16 or pads a shorter key with zero
            // bytes; a 10-byte key gains 6.
            byte[] key = java.util.Arrays.copyOf(encryptionKey.getBytes(java.nio.charset.StandardCharsets.UTF_8), 16);
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(android.util.Base64.decode(text, android.util.Base64.DEFAULT));
            return new String(plain, java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            if (log) {
                e.printStackTrace();
            }
            return text;
        }
    }
    // ---- end network ----
    // ---- Round and table state read and written by NewPlaying and its helpers (bidwhist) ----
    // Cards on the table in the current trick, cards played so far, and the four hands
    // (seat 1 bottom/you, 2 left, 3 top, 4 right).
    public ArrayList allCards = new ArrayList();
    public ArrayList playedCards = new ArrayList();
    public ArrayList seat1Cards = new ArrayList();
    public ArrayList seatTwoCards = new ArrayList();
    public ArrayList seatThreeCards = new ArrayList();
    public ArrayList seatFourCards = new ArrayList();
    public ArrayList discardedCards = new ArrayList();
    public ArrayList bidCards = new ArrayList();
    public ArrayList deckCards = new ArrayList();
    public ArrayList selectedList = new ArrayList();
    public ArrayList playedCodes = new ArrayList();
    public ArrayList cardCodesFor2 = new ArrayList();
    public ArrayList cardCodesFor3 = new ArrayList();
    public ArrayList cardCodesFor4 = new ArrayList();
    public ArrayList playedTricks = new ArrayList();
    // Suit codes (S, F, K, L, J, "N" for none) and orders ("order_up", "order_down", "order_no_trump").
    public String hukum = "N";
    public String stateCode = "N";
    public String orderDirection = "";
    public String overriddenDirection = "";
    public String sortOrder = "";
    public String noTrumpOrder = "";
    public boolean trumpBroken;
    public boolean isDirectionOverridden;
    public boolean trumpRevealed;
    public boolean isNoTrump;
    public boolean noTrump;
    public boolean roundStarted;
    public boolean jokerEnabled;
    public boolean[] flagsSeat1 = new boolean[4];
    public boolean[] flagsSeat2 = new boolean[4];
    public boolean[] flagsSeat3 = new boolean[4];
    public boolean[] flagsSeat4 = new boolean[4];
    public int bidCount;
    public int phase;
    public int lastPhase;
    public int trickCount;
    public int dealerSeat;
    public int highestBidderSeat;
    public int currentSeat;
    public int leadIndex;
    public int turnIndex;
    // Seat whose played card was raised last (1 bottom, 2 left, 3 top, 4 right), and whether the
    // contract is doubled.
    public int bidLevel;
    public boolean doubled;

    /** True when some card contains card (a code or part of one). */
    public static boolean containsMatch(String card, ArrayList cards) {
        return containsCard(card, cards);
    }

    /** True when some card of the given suit lies among cards. */
    public static boolean containsAll(String suit, ArrayList cards) {
        return containsCard(suit, cards);
    }

    /** The last card containing part, or "N". */
    public static String findMatch(String part, ArrayList cards) {
        String res = "N";
        for (int i = 0; i < cards.size(); i++) {
            if (((String) cards.get(i)).contains(part)) res = (String) cards.get(i);
        }
        return res;
    }

    // ---- the game connection as the online screens read it off GameState ----
    /** The socket connection the online screens attach their listener and context to (set by GameConnection). */
    public GameConnection session;
    // ---- end ----
    // ---- libs: press animations the touch listeners call on GameState (shrink while held, restore on release)

    public static void animateShrinkOut(android.view.View view) {
        // Shrinks to 90% over 50 ms; animateResetScale restores full size on release.
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50L).start();
    }

    public static void animateResetScale(android.view.View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(50L).start();
    }

    public static void animateFadeIn(android.view.View view) {
        // Brings alpha and scale back to 1 over 300 ms from whatever values the view holds.
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300L).start();
    }

    public static void animatePress(android.view.View view) {
        // Shrinks over 50 ms and, once that ends, restores full size over another 50 ms, giving
        // one press pulse.
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50L).withEndAction(() -> animateResetScale(view)).start();
    }
    // ---- tables: the game the tournament screen starts (set by ActionCallback's tournament tick) ----
    public boolean bidwhistFlag;
    public boolean spadesFlag;
    /** Seat entries of the last team table; StartGameCallback clears them before a team game starts. */
    public static java.util.HashMap cachedEntries = new java.util.HashMap<>();
    // ---- end tables ----
    // ---- restore: the analytics logger BidwhistTaskRunnable kind 4 logs the chip purchase through ----
    public AnalyticsLogger analyticsLogger;
    // ---- end restore ----

    // The keys of a gift's map (GiftAdapter reads image and price,
    // ClickDispatcher the id), named after the server's gift fields
    public String userId = "_id";
    public String imageKey = "GiftImage";
    public String priceKey = "GiftPrice";

    // The quest screen's effects (QuestAdapter.buttonEffects/videoEffects)
    /** A claimed quest reward plays the collect sound. */
    public void onRewardCollected() {
        SoundPoolManager.getInstance().playMagicCollectSound();
    }

    /** The quest screen's analytics events go to the app's event log. */
    public void logEvent(String event) {
        GameState2.getInstance().logEvent(event);
    }

    /** A player with no picture on the server gets the bundled default avatar uploaded as theirs. */
    public static void setDefaultProfilePic(android.content.Context context) {
        AdTracker.getInstance().uploadBitmap(context,
                android.graphics.BitmapFactory.decodeResource(context.getResources(), R.drawable.default_avatar));
    }

    // The buttons of a message box (GameState2 shows boxes, logs events and
    // holds the rate-us prompt)
    /** The message box whose buttons DialogButtonRunnable runs. */
    public android.app.Dialog outOfChipsDialog;

    public static void dismissDialog(android.app.Activity activity, android.app.Dialog dialog) {
        GameState2.dismissDialog(activity, dialog);
    }

    /** The event log (GameState2.trackEvent). */
    public static GameState2 getAnalytics() {
        return GameState2.getInstance();
    }

    /** Opens the app's store page to rate it. */
    public static void openRateUs(android.app.Activity activity) {
        // startActivity throws ActivityNotFoundException when no installed app handles the market:
        // scheme.
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /** Ok on any box but the daily reward's: the box is done, no dialog shows now. */
    public void proceedToNext(android.app.Activity activity) {
        GameState2.getInstance().onDismissed();
    }

    /** Ok on the daily reward's box: the rate-us prompt, its events logged under prefix. */
    public void showRewardDialog(android.app.Activity activity, String prefix, InviteDialogListener listener) {
        GameState2.getInstance().showPrompt(activity, prefix, listener);
    }

    // The gift screen's state refresh after a gift is picked (GameState2 holds the chips)
    public void refreshState() {
        GameState2.getInstance().refreshState();
    }
    // Set once the remove-ads dialog has been clicked
    public boolean trickPanel;

    /**
     * The tournament's Play (TaskRunnable6 14): the countdown runs again and opens the table's game. On a bracket
     * this screen seats itself (no copy of a given one in playerList), the seating, stopped or not, runs again
     * over the bracket at once, the user staying first and the table's bots added anew, and its end starts the
     * countdown.
     */
    public static void open(TournamentActivity activity) {
        activity.isStopped = false;
        // An empty playerList means the bracket still needs seating. Any subscription from an
        // earlier seating is disposed first so that two seatings do not run at once.
        if (activity.playerList.isEmpty()) {
            if (activity.pendingSubscription != null) activity.pendingSubscription.dispose();
            ArrayList players = activity.gameManager.table.getList();
            // Removes every player but the first; players must hold at least one entry, or
            // subList(1, 0) throws IllegalArgumentException.
            activity.gameManager.players.subList(1, activity.gameManager.players.size()).clear();
            // concatMapSingle runs one PlayerMatchTask result at a time in the table list's order.
            // The callback, given the first player's table number, receives results on
            // SchedulerHolder's scheduler.
            io.reactivex.Observable.fromIterable(players).concatMapSingle(new PlayerMatchTask(players.size(), activity, players)).observeOn(SchedulerHolder.getScheduler())
                    .subscribe(new MultiTypeCallback(activity.gameManager.players.get(0).getTableNo(), 8, activity));
            return;
        }
        // With players already seated, only the countdown restarts.
        activity.startTimer();
    }
}
