/*
 * Calls the bots' spades logic directly, with no activity: AiEngine picks trick winners, legal
 * cards and a nil bidder's card, and GameState estimates a bid from a hand. Cards are strings
 * whose first letter is the suit and whose second field is the rank, and K is passed in as the
 * trump suit.
 */
package com.welritia.spades;

import static org.junit.Assert.assertEquals;

import com.welritia.bidwhistoffline.AiEngine;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.RoundState;
import com.welritia.bidwhistoffline.SpadesBidInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

/** The spades rules the bots play by: legal cards, who takes a trick, nil play, a bot's bid. */
public class SpadesRulesTest {
    /**
     * Returns a mutable ArrayList, since the engine methods take ArrayList.
     */
    private static ArrayList<String> cards(String... c) {
        return new ArrayList<>(Arrays.asList(c));
    }

    @Test
    public void spadeTrumpsTheSuitLedAndHigherCardOfLedSuitWins() {
        // F leads, but the only K card, the 2, beats both F-14 and L-14.
        assertEquals("K-2-0", AiEngine.winningCard(cards("F-14-0", "F-9-0", "K-2-0", "L-14-0"), "K"));
        // No K card is played, so the higher F card wins; L-14 and S-13 are off-suit and count for
        // nothing.
        assertEquals("F-14-0", AiEngine.winningCard(cards("F-9-0", "F-14-0", "L-14-0", "S-13-0"), "K"));
    }

    @Test
    public void followSuitAndNoSpadeLeadBeforeBroken() {
        ArrayList<String> hand = cards("F-3-0", "K-14-0", "L-9-0");
        // Holding the led F, only that card may be played.
        assertEquals(cards("F-3-0"), AiEngine.legalCards(hand, "F", "K", false));
        // With N led and spades not broken, K-14 is left out.
        assertEquals(cards("F-3-0", "L-9-0"), AiEngine.legalCards(hand, "N", "K", false));
        assertEquals(hand, AiEngine.legalCards(hand, "N", "K", true));
        // Holding no S, the whole hand may go, K included.
        assertEquals(hand, AiEngine.legalCards(hand, "S", "K", false));
        // A hand of only K may play it even before spades are broken.
        assertEquals(cards("K-14-0"), AiEngine.legalCards(cards("K-14-0"), "N", "K", false));
    }

    @Test
    public void nilBidderDucksUnderTheTrick() {
        // RoundState is a shared instance, so earlier cards are cleared before F-10 is put on the
        // table.
        RoundState round = RoundState.getInstance();
        round.tableCards.clear();
        round.roundPlayedCards.clear();
        round.tableCards.add("F-10-0");
        round.currentSuit = "F";
        SpadesBidInfo nil = new SpadesBidInfo();
        // With a default bid info the bot ducks with F-9, its highest card under the F-10.
        assertEquals("F-9-0", AiEngine.getInstance().chooseCard(3, cards("F-12-0", "F-9-0", "F-2-0"), nil));
        SpadesBidInfo three = new SpadesBidInfo();
        three.selectedBid = 3;
        // With a bid of 3 the same hand plays F-12 to take the trick.
        assertEquals("F-12-0", AiEngine.getInstance().chooseCard(3, cards("F-12-0", "F-9-0", "F-2-0"), three));
    }

    @Test
    public void botBidCountsOnlyTheSpadesHeld() {
        // Eight spades from the 7 to the ace and no other high card: eight tricks, none for a 4, 3 or 2 not held.
        ArrayList<String> hand = cards("K-7-0", "K-8-0", "K-9-0", "K-10-0", "K-11-0", "K-12-0", "K-13-0", "K-14-0",
                "L-2-0", "L-3-0", "F-2-0", "F-3-0", "S-2-0");
        assertEquals(8, GameState.getInstance().estimateBid(hand, 2, new HashMap()).selectedBid);
    }
}
