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

    static void walk(android.view.View v) {
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View c = g.getChildAt(i);
                if (g instanceof android.widget.LinearLayout && !(c.getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams)
                    || g instanceof android.widget.RelativeLayout && !(c.getLayoutParams() instanceof android.widget.RelativeLayout.LayoutParams)) {
                    System.out.println("MISMATCH " + g.getClass().getSimpleName() + " child " + (c.getId() > 0 ? c.getResources().getResourceEntryName(c.getId()) : "?") + " " + c.getLayoutParams().getClass().getName());
                }
                walk(c);
            }
        }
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
        android.content.Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(30);
            next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        OnlinePlayingSpades dbg = Robolectric.buildActivity(OnlinePlayingSpades.class, next).create().start().postCreate(null).resume().get();
        walk(dbg.getWindow().getDecorView());
        for (Class<?> k = OnlinePlayingSpades.class; k != null; k = k.getSuperclass() == Object.class ? null : null) {
            for (java.lang.reflect.Field f : k.getDeclaredFields()) {
                if (android.view.View.class.isAssignableFrom(f.getType()) && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    if (f.get(dbg) == null) System.out.println("UNBOUND " + f.getName() + " " + f.getType().getSimpleName());
                }
            }
        }
        OnlinePlayingSpades table = dbg;
        Activity showing = table;
        for (int step = 0; step < 400 && showing == table; step++) {
            showing = OnlineTablesTest.follow(table, 1);
            if (table.bidDialog != null && table.bidDialog.isShowing()) {
                System.out.println("BID DIALOG " + table.handCards);
                table.bidButtons[2].performClick();
                table.bidButtonText.performClick();
            }
        }
        System.out.println("SHOWING " + showing);
    }
}
