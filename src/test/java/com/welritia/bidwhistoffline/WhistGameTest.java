package com.welritia.bidwhistoffline;

import static com.welritia.bidwhistoffline.BidWhistGameTest.follow;
import static com.welritia.bidwhistoffline.BidWhistGameTest.idle;
import static com.welritia.bidwhistoffline.BidWhistGameTest.playLegalCard;
import static com.welritia.bidwhistoffline.BidWhistGameTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Whist against 3 bots: no bidding, trump turned up (hearts first), 13 tricks, the score board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class WhistGameTest {
    @Test
    public void soloWhistRoundReachesTheScoreBoard() throws Exception {
        Activity menu = StartApp.launch(15);
        tap(menu.findViewById(R.id.btn_bidwhist));
        Activity lobby = follow(menu, 500);
        tap(lobby.findViewById(R.id.btn_solowhist));
        NewPlaying game = (NewPlaying) follow(lobby, 6000);
        assertEquals("whist_mode", game.gameState.gameMode);
        GameState hands = game.gameState2;
        Intent next = null;
        for (int i = 0; i < 3000 && next == null; i++) {
            idle(100);
            if (i == 30) {
                assertEquals(13, hands.seatTwoCards.size());
                assertEquals("L", hands.trumpSuit);
            }
            assertFalse(game.bidDialog.isShowing());
            if (game.isRoundEnded && game.isReady2) {
                playLegalCard(game);
            }
            next = shadowOf(game).getNextStartedActivity();
        }
        assertEquals(ScoreBoard.class.getName(), next.getComponent().getClassName());
        JSONArray rounds = new JSONArray(next.getStringExtra("DATA"));
        assertEquals(1, rounds.length());
        JSONObject round = rounds.getJSONObject(0);
        assertEquals(13, round.getInt("myHands") + round.getInt("leftUserHands") + round.getInt("topUserHands") + round.getInt("rightUserHands"));
    }
}
