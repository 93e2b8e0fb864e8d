/*
 * Card-list helper for VersionTag objects, matched by their number and their prefix string. Static
 * methods filter or search a given list. Instance methods also use secondaryCode, for which a "J"
 * prefix matches too, and the store's own cards list. The mode fixed at construction picks
 * secondaryCode: 1 gives "K", any other value "N". getInstance lazily builds a shared mode 0
 * store, and loadCards turns code strings from the GameState singleton into new VersionTag
 * objects.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScoreStore {
    public static ScoreStore instance;
    public static ScoreStore variant;
    public final ArrayList cards;
    public final ArrayList discards;
    public final int mode;
    public String primaryCode;
    public String secondaryCode;
    public boolean firstFlag;
    public boolean secondFlag;
    public final GameState deck;

    public ScoreStore(int mode) {
        this.mode = mode;
        // Both branches set the same fields except secondaryCode; either way primaryCode is "N"
        // and both flags are false.
        switch (mode) {
            case 1:
                new ArrayList();
                new ArrayList();
                new ArrayList();
                new ArrayList();
                cards = new ArrayList();
                discards = new ArrayList();
                primaryCode = "N";
                secondaryCode = "K";
                firstFlag = false;
                secondFlag = false;
                deck = GameState.getInstance();
                return;
            default:
                new ArrayList();
                new ArrayList();
                new ArrayList();
                new ArrayList();
                cards = new ArrayList();
                discards = new ArrayList();
                primaryCode = "N";
                secondaryCode = "N";
                firstFlag = false;
                secondFlag = false;
                deck = GameState.getInstance();
                return;
        }
    }

    /**
     * Returns a new list of the cards whose number equals group, in input order. The input list is
     * not changed, and an empty input yields an empty list. selectByGroupAlt below behaves the
     * same.
     */
    public static ArrayList selectByGroup(int group, ArrayList cardList) {
        ArrayList result = new ArrayList();
        Iterator it = cardList.iterator();
        while (it.hasNext()) {
            // Each element is cast to VersionTag, so any other element type throws
            // ClassCastException.
            VersionTag card = (VersionTag) it.next();
            if (card.number == group) {
                result.add(card);
            }
        }
        return result;
    }

    public static ArrayList selectByGroupAlt(int group, ArrayList cardList) {
        ArrayList result = new ArrayList();
        Iterator it = cardList.iterator();
        while (it.hasNext()) {
            VersionTag card = (VersionTag) it.next();
            if (card.number == group) {
                result.add(card);
            }
        }
        return result;
    }

    /**
     * Returns true at the first card whose prefix is exactly "J"; a null prefix throws, since
     * equals is called on it.
     */
    public static boolean hasJoker(ArrayList cardList) {
        Iterator it = cardList.iterator();
        while (it.hasNext()) {
            if (((VersionTag) it.next()).prefix.equals("J")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the mode 0 store on the first call and returns that same object on later calls.
     */
    public static ScoreStore getInstance() {
        if (instance == null) {
            instance = new ScoreStore(0);
        }
        return instance;
    }

    /**
     * Stops at the first card whose number equals group; containsGroupAlt repeats this logic.
     */
    public static boolean containsGroup(int group, ArrayList cardList) {
        Iterator it = cardList.iterator();
        while (it.hasNext()) {
            if (((VersionTag) it.next()).number == group) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsGroupAlt(int group, ArrayList cardList) {
        Iterator it = cardList.iterator();
        while (it.hasNext()) {
            if (((VersionTag) it.next()).number == group) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also returns true for a card whose prefix equals secondaryCode; the constructor sets that to
     * "K" in mode 1 and to "N" otherwise.
     */
    public boolean containsKeyOrJoker(ArrayList cardList) {
        Iterator it = cardList.iterator();
        while (it.hasNext()) {
            VersionTag card = (VersionTag) it.next();
            if (card.prefix.equals(secondaryCode) || card.prefix.equals("J")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both mode branches apply the same test. With secondaryCode "N", filterByCode("N", list)
     * keeps both "N" and "J" cards, while any other code keeps only cards with exactly that
     * prefix.
     */
    public final ArrayList filterByCode(String code, ArrayList cardList) {
        switch (mode) {
            case 0:
                ArrayList result = new ArrayList();
                Iterator it = cardList.iterator();
                while (it.hasNext()) {
                    VersionTag card = (VersionTag) it.next();
                    if (card.prefix.equals(code) || (code.equals(secondaryCode) && card.prefix.equals("J"))) {
                        result.add(card);
                    }
                }
                return result;
            default:
                ArrayList otherResult = new ArrayList();
                Iterator it2 = cardList.iterator();
                while (it2.hasNext()) {
                    VersionTag card2 = (VersionTag) it2.next();
                    if (card2.prefix.equals(code) || (code.equals(secondaryCode) && card2.prefix.equals("J"))) {
                        otherResult.add(card2);
                    }
                }
                return otherResult;
        }
    }

    /**
     * Counts 2, 3 and 4 read cardCodesFor2, cardCodesFor3 and cardCodesFor4 from the GameState
     * captured at construction; any other count returns an empty list. Every call builds new
     * VersionTag objects from the code strings.
     */
    public ArrayList loadCards(int count) {
        ArrayList result = new ArrayList();
        GameState gameState = deck;
        if (count != 2) {
            if (count != 3) {
                if (count == 4) {
                    for (int index = 0; index < gameState.cardCodesFor4.size(); index++) {
                        result.add(new VersionTag((String) gameState.cardCodesFor4.get(index)));
                    }
                }
            } else {
                for (int index = 0; index < gameState.cardCodesFor3.size(); index++) {
                    result.add(new VersionTag((String) gameState.cardCodesFor3.get(index)));
                }
            }
        } else {
            for (int index = 0; index < gameState.cardCodesFor2.size(); index++) {
                result.add(new VersionTag((String) gameState.cardCodesFor2.get(index)));
            }
        }
        return result;
    }

    /**
     * Searches the instance's cards list, not an argument, for a card whose number equals group
     * and whose prefix matches code. A "J" card also counts when code equals secondaryCode. Both
     * mode branches are identical and stop at the first match.
     */
    public final boolean containsCard(int group, String code) {
        switch (mode) {
            case 0:
                ArrayList cardList = cards;
                cardList.toString();
                boolean found = false;
                for (int index = 0; index < cardList.size(); index++) {
                    if ((((VersionTag) cardList.get(index)).prefix.equals(code) || (code.equals(secondaryCode) && ((VersionTag) cardList.get(index)).prefix.equals("J"))) && ((VersionTag) cardList.get(index)).number == group) {
                        found = true;
                        break;
                    }
                }
                return found;
            default:
                ArrayList cardList2 = cards;
                cardList2.toString();
                boolean found2 = false;
                for (int index = 0; index < cardList2.size(); index++) {
                    if ((((VersionTag) cardList2.get(index)).prefix.equals(code) || (code.equals(secondaryCode) && ((VersionTag) cardList2.get(index)).prefix.equals("J"))) && ((VersionTag) cardList2.get(index)).number == group) {
                        found2 = true;
                        break;
                    }
                }
                return found2;
        }
    }
}
