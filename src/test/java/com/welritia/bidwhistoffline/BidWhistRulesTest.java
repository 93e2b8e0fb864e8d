/*
 * Checks bid whist rules against the game's own code: trick winners through a NewPlaying activity
 * whose round state is filled by hand, bot bids through computeBid, and the bots' kitty exchange
 * through arrangeCards. The tricks are checked in both sort orders and with jokers.
 */
package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.data.BidInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rules the bid whist table rests on: the trick winner and the bots' bids. */
@RunWith(RobolectricTestRunner.class)
public class BidWhistRulesTest {

    /**
     * Builds an unstarted activity and lays the cards of one trick into both allCards and the
     * round's discards, with turnIndex set to 1. It returns the seat computeWinningSeat picks for
     * the led suit, which the tests expect as the winning card's position counting from 1.
     */
    private int winner(String order, String trump, String lead, String... table) {
        NewPlaying playing = Robolectric.buildActivity(NewPlaying.class).get();
        playing.gameState.gameMode = "bidwhist_mode";
        GameState state = playing.gameState2;
        state.allCards = new ArrayList(Arrays.asList(table));
        state.sortOrder = order;
        state.trumpSuit = trump;
        state.turnIndex = 1;
        playing.roundState.discards.clear();
        playing.roundState.discards.addAll(state.allCards);
        return playing.computeWinningSeat(lead);
    }

    @Test
    public void uptownHighCardOfTheSuitWins() {
        assertEquals(2, winner("order_up", "S", "S", "S-10-0", "S-14-0", "S-3-0", "K-14-0"));
    }

    @Test
    public void downtownLowCardWinsButAcesOutrank() {
        assertEquals(3, winner("order_down", "S", "S", "S-10-0", "S-7-0", "S-3-0", "K-2-0"));
        // Swapping the second card to the 14 moves the win to it, even though downtown order
        // otherwise favours the low card.
        assertEquals(2, winner("order_down", "S", "S", "S-10-0", "S-14-0", "S-3-0", "K-2-0"));
    }

    @Test
    public void bigJokerBeatsLittleJoker() {
        assertEquals(3, winner("order_down", "S", "S", "S-3-0", "J-15-0", "J-16-0", "S-2-0"));
        assertEquals(4, winner("order_up", "S", "S", "S-13-0", "J-15-0", "S-14-0", "J-16-0"));
    }

    @Test
    public void botsBidOnALongSuitAndPassOnAWeakHand() {
        GameState state = GameState.getInstance();
        ArrayList strong = new ArrayList(Arrays.asList("K-2-0", "K-3-0", "K-4-0", "K-5-0", "K-6-0",
                "K-7-0", "K-8-0", "K-9-0", "K-10-0", "K-11-0", "L-2-0", "F-3-0"));
        BidInfo bid = state.computeBid(0, strong);
        assertEquals(7, bid.selectedBid);
        assertEquals("K", bid.hukum);
        // The same strong hand passes once the bid to beat is already 7.
        assertTrue(state.computeBid(7, strong).isPass);
        ArrayList weak = new ArrayList(Arrays.asList("K-2-0", "K-3-0", "K-4-0", "L-2-0", "L-3-0",
                "L-4-0", "F-2-0", "F-3-0", "F-4-0", "S-2-0", "S-3-0", "S-4-0"));
        // Three cards in each of four suits leaves no long suit, so the bot passes.
        assertTrue(state.computeBid(0, weak).isPass);
    }

    @Test
    public void botsKittyExchangeKeepsEachCardInOneList() {
        GameState state = new GameState();
        state.orderMode = "order_up";
        state.trumpSuit = "K";
        ArrayList kitty = new ArrayList(Arrays.asList("K-14-0", "L-2-0", "F-3-0", "S-4-0", "K-13-0", "L-5-0"));
        ArrayList hand = new ArrayList(Arrays.asList("K-2-0", "K-3-0", "L-4-0", "L-6-0", "F-5-0", "F-6-0",
                "F-7-0", "S-5-0", "S-6-0", "S-7-0", "S-8-0", "L-7-0"));
        ArrayList before = new ArrayList(kitty);
        before.addAll(hand);
        // The returned list must hold six cards.
        ArrayList after = new ArrayList(state.arrangeCards(kitty, hand));
        assertEquals(6, after.size());
        // The hand is added as it stands after the call. After sorting, the two lists must match
        // as multisets, so no card is lost or duplicated between the kitty and the hand.
        after.addAll(hand);
        Collections.sort(before);
        Collections.sort(after);
        assertEquals(before, after);
    }
}
