package com.welritia.bidwhistoffline;

import static com.welritia.bidwhistoffline.BidWhistGameTest.follow;
import static com.welritia.bidwhistoffline.BidWhistGameTest.idle;
import static com.welritia.bidwhistoffline.BidWhistGameTest.playLegalCard;
import static com.welritia.bidwhistoffline.BidWhistGameTest.tap;
import static org.junit.Assert.assertEquals;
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

/** Team bid whist (you and the top bot against the side bots) from the lobby to a round's score board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class TeamBidWhistTest {
    @Test
    public void teamRoundsReachTheScoreBoard() throws Exception {
        Activity menu = StartApp.launch(15);
        tap(menu.findViewById(R.id.btn_bidwhist));
        Activity lobby = follow(menu, 500);
        tap(lobby.findViewById(R.id.btn_Teambidwhist));
        NewPlaying game = (NewPlaying) follow(lobby, 6000);
        assertEquals("bidwhist_mode", game.gameState.gameMode);
        Intent next = null;
        int boards = 0;
        String data = null;
        for (int i = 0; i < 10000 && boards < 1; i++) {
            if (next != null) {
                data = next.getStringExtra("DATA");
                JSONObject round = new JSONArray(data).getJSONObject(boards++);
                // The seats' hands (the kitty counted as the bid winner's first) are the two sides' books.
                assertEquals(game.myBooks + game.oppoBooks, round.getInt("myHands") + round.getInt("leftUserHands") + round.getInt("topUserHands") + round.getInt("rightUserHands"));
                Activity scores = BidWhistGameTest.start(next);
                idle(1000);
                tap(scores.findViewById(R.id.continue_btn));
                next = null;
            }
            idle(100);
            if (game.bidDialog.isShowing()) {
                idle(500);
                tap(game.bidDialog.findViewById(R.id.btnPass));
                idle(500);
            }
            if (game.isRoundEnded && game.isReady2) {
                playLegalCard(game);
            }
            // The team result panel: its message names the outcome, a tap on it opens the score board.
            if (game.continueLayout.getVisibility() == View.VISIBLE) {
                assertTrue(String.valueOf(game.infoText.getText()), boards > 0 || game.infoText.getText().toString().matches("(?s).*You (Won|Lost).*"));
                tap(game.continueLayout);
            }
            next = shadowOf(game).getNextStartedActivity();
        }
        assertEquals(1, boards);
    }
}
