package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.welritia.server.TableServer;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineScoreBoard;
import com.welritia.spades.PlayWithFriendsSpades;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Spades online table from the Spades lobby, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class OnlineSpadesTest {
    final OnlineTablesTest server = new OnlineTablesTest();

    @Before
    public void startServer() throws Exception {
        server.startServer();
        // Long enough for the table screen to open before bots take the empty seats.
        TableServer.fillWaitMs = 5000;
    }

    @After
    public void stopServer() {
        server.stopServer();
    }

    @Test
    public void friendsTableBidsPlaysAndScoresARound() throws Exception {
        EmailLoginScreen login = Robolectric.buildActivity(EmailLoginScreen.class).setup().get();
        login.guestButton.performClick();
        DashBoard menu = (DashBoard) OnlineTablesTest.follow(login, 60);
        menu.startSoloGame(true);
        Activity lobby = OnlineTablesTest.follow(menu, 10);
        OnlineTablesTest.touch(lobby.findViewById(R.id.btn_pwf));
        Activity friends = OnlineTablesTest.follow(lobby, 40);
        assertEquals(PlayWithFriendsSpades.class, friends.getClass());
        for (int i = 0; i < 100 && !GameState.getInstance().session.isConnected(); i++) {
            OnlineTablesTest.follow(friends, 1);
        }
        OnlineTablesTest.touch(friends.findViewById(R.id.btn_create_table));
        OnlinePlayingSpades table = (OnlinePlayingSpades) OnlineTablesTest.follow(friends, 30);
        Activity showing = table;
        int bids = 0;
        int handAtPlay = -1;
        for (int step = 0; step < 600 && showing == table; step++) {
            if (table.bidDialog != null && table.bidDialog.isShowing()) {
                assertEquals(13, table.cardList2.size());
                table.bidButtons[2].performClick();
                table.bidButtonText.performClick();
                bids++;
            }
            // On this player's turn: a card of the suit to follow (any on a lead), tapped to raise it, tapped again to play it.
            if (table.isGameOver && table.isReady && table.cardList2.size() != handAtPlay) {
                PlayedCard pick = table.cardList2.get(0);
                for (PlayedCard card : table.cardList2) {
                    if (card.getView().getVisibility() == View.VISIBLE && card.cardCode.startsWith(table.callState)) {
                        pick = card;
                    }
                }
                handAtPlay = table.cardList2.size();
                OnlineTablesTest.touch(pick.getView());
                OnlineTablesTest.touch(pick.getView());
            }
            showing = OnlineTablesTest.follow(table, 1);
        }
        assertEquals(1, bids);
        // Played to the end of the hand (the table plays a last single card by itself).
        assertTrue(handAtPlay > 0 && handAtPlay <= 2);
        assertEquals(OnlineScoreBoard.class, showing.getClass());
        assertTrue(showing.getIntent().getStringExtra("DATA").contains("\"SOR\""));
    }
}
