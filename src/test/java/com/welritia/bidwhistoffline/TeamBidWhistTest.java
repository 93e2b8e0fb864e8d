package com.welritia.bidwhistoffline;

import static com.welritia.bidwhistoffline.BidWhistGameTest.follow;
import static com.welritia.bidwhistoffline.BidWhistGameTest.idle;
import static com.welritia.bidwhistoffline.BidWhistGameTest.playLegalCard;
import static com.welritia.bidwhistoffline.BidWhistGameTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** Team bid whist (you and the top bot against the side bots) from the lobby to the round's score board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class TeamBidWhistTest {
    @Test
    public void teamRoundReachesTheScoreBoard() throws Exception {
        Activity menu = StartApp.launch(15);
        tap(menu.findViewById(R.id.btn_bidwhist));
        Activity lobby = follow(menu, 500);
        tap(lobby.findViewById(R.id.btn_Teambidwhist));
        NewPlaying game = (NewPlaying) follow(lobby, 6000);
        assertEquals("bidwhist_mode", game.gameState.gameMode);
        Intent next = null;
        for (int i = 0; i < 4000 && next == null; i++) {
            idle(100);
            if (game.bidDialog.isShowing()) {
                idle(500);
                tap(game.bidDialog.findViewById(R.id.btnPass));
                idle(500);
            }
            if (game.isRoundEnded && game.isReady2) {
                playLegalCard(game);
            }
            // The team result panel: its message names the outcome, its next button opens the score board.
            if (game.continueLayout.getVisibility() == View.VISIBLE && game.nextButton.getVisibility() == View.VISIBLE) {
                assertTrue(String.valueOf(game.infoText.getText()), game.infoText.getText().toString().matches("(?s).*You (Won|Lost).*"));
                tap(game.nextButton);
            }
            next = shadowOf(game).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(ScoreBoard.class.getName(), next.getComponent().getClassName());
        JSONObject round = new JSONArray(next.getStringExtra("DATA")).getJSONObject(0);
        // The seats' hands (the kitty counted as the bid winner's first) are the two sides' books.
        assertEquals(game.myBooks + game.oppoBooks, round.getInt("myHands") + round.getInt("leftUserHands") + round.getInt("topUserHands") + round.getInt("rightUserHands"));
    }
}
