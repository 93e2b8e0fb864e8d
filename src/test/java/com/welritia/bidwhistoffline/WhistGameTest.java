/*
 * Drives a solo whist game against bots through Robolectric by idling the main looper in 100 ms
 * steps and reacting to what the table shows. When both round flags are set it plays a legal card.
 * When the rank dialog shows it confirms uptown, and it taps textThird whenever that view and
 * constraintSecond are visible. The first ScoreBoard launch is checked for 13 tricks, opened and
 * continued after suitIndex is set to 4, so the following deal runs as no-trump. The loop ends at
 * the next started activity, and the profile screen is then checked against the stored whist wins.
 */
package com.welritia.bidwhistoffline;

import static com.welritia.bidwhistoffline.BidWhistGameTest.idle;
import static com.welritia.bidwhistoffline.BidWhistGameTest.playLegalCard;
import static com.welritia.bidwhistoffline.BidWhistGameTest.start;
import static com.welritia.bidwhistoffline.BidWhistGameTest.table;
import static com.welritia.bidwhistoffline.BidWhistGameTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Whist against 3 bots: no bidding, trump turned up (hearts first), 13 tricks, the score board;
 * then the no-trump deal (the fifth, here next), where the user names uptown in the rank dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class WhistGameTest {
    @Test
    public void soloWhistRoundsReachTheScoreBoard() throws Exception {
        Activity menu = StartApp.launch(15);
        NewPlaying game = table(menu, R.id.btn_solowhist);
        assertEquals("whist_mode", game.gameState.gameMode);
        GameState hands = game.gameState2;
        Intent next = null;
        boolean board = false;
        boolean ranked = false;
        // Up to 4000 steps of 100 ms, about 400 s of looper time; next is left non-null only after
        // the first board has been handled, which ends the loop.
        for (int i = 0; i < 4000 && next == null; i++) {
            idle(100);
            // By step 30, about 3 s in, the deal must be done: 13 cards for seat two and L as the
            // first deal's trump.
            if (i == 30) {
                assertEquals(13, hands.seatTwoCards.size());
                assertEquals("L", hands.trumpSuit);
            }
            // Whist has no bidding, so the bid dialog must stay hidden at every step.
            assertFalse(game.bidDialog.isShowing());
            if (game.rankDialog.isShowing()) {
                idle(1000);
                tap(game.upTownBtn);
                idle(500);
                // The uptown tap must set the no-trump order to order_up.
                assertEquals("order_up", hands.noTrumpOrder);
                ranked = true;
            }
            if (game.isRoundEnded && game.isReady2) {
                playLegalCard(game);
            }
            if (game.gameViews.constraintSecond.getVisibility() == View.VISIBLE
                    && game.gameViews.textThird.getVisibility() == View.VISIBLE) {
                tap(game.gameViews.textThird);
            }
            next = shadowOf(game).getNextStartedActivity();
            if (next != null && !board) {
                assertEquals(ScoreBoard.class.getName(), next.getComponent().getClassName());
                JSONObject round = new JSONArray(next.getStringExtra("DATA")).getJSONObject(0);
                // The four seats' tricks must add up to the 13 of one deal.
                assertEquals(13, round.getInt("myHands") + round.getInt("leftUserHands") + round.getInt("topUserHands") + round.getInt("rightUserHands"));
                Activity scores = start(next);
                board = true;
                // Cleared so the loop goes on past this first board; the board flag keeps this
                // block from running twice.
                next = null;
                // Set before Continue so the next deal is the no-trump one that the rank dialog
                // belongs to.
                game.suitIndex = 4;
                idle(1000);
                tap(scores.findViewById(R.id.continue_btn));
            }
        }
        assertTrue(ranked);
        assertEquals("NT", hands.trumpSuit);
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith("ScoreBoard")
                || next.getComponent().getClassName().endsWith("WinnerScreenSolo"));
        // The profile counts the whist game played, the wins the table counted and their ratio.
        ProfileViews profile = ProfileSettingsTest.open(menu, R.id.profile_image, New_Profile_screen.class).binding;
        int won = com.utils.PreferenceManager.getWhistGamesWon();
        // With one win recorded, the three views must read 1, 1 and 100%.
        assertEquals("1 " + won + " " + won * 100 + "%", profile.joinedView.getText() + " " + profile.statusView.getText() + " " + profile.lastSeenView.getText());
    }
}
