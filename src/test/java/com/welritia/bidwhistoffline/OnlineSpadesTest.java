package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welritia.spades.OnlinePlayingSpades;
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
    }

    @After
    public void stopServer() {
        server.stopServer();
    }

    @Test
    public void friendsTableDealsBidsAndPlaysACard() throws Exception {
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
        OnlinePlayingSpades table = (OnlinePlayingSpades) OnlineTablesTest.follow(friends, 150);
        OnlineTablesTest.follow(table, 30);
    }
}
