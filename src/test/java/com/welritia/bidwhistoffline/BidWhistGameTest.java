package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Bid Whist against 3 bots, from the main menu as a user plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class BidWhistGameTest {

    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    static void idle(long ms) {
        for (long i = 0; i < ms; i += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static Activity follow(Activity from, long ms) throws Exception {
        idle(ms);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment_app()).getNextStartedActivity();
        assertTrue("nothing started from " + from, next != null);
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    static android.app.Application RuntimeEnvironment_app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void menuToLobbyToTable() throws Exception {
        Activity menu = StartApp.launch(15);
        View button = menu.findViewById(R.id.btn_bidwhist);
        tap(button);
        Activity lobby = follow(menu, 500);
        assertEquals("BidwhistSubAct", lobby.getClass().getSimpleName());
        tap(lobby.findViewById(R.id.btn_solobidwhist));
        Activity table = follow(lobby, 3000);
        assertEquals("NewPlaying", table.getClass().getSimpleName());
        NewPlaying game = (NewPlaying) table;
        boolean passed = false;
        for (int i = 0; i < 60; i++) {
            idle(500);
            if (!passed && game.bidDialog != null && game.bidDialog.isShowing()) {
                passed = true;
                tap(game.bidDialog.findViewById(R.id.btnPass));
            }
            System.out.println("t" + i + " hand=" + game.playedCards.size() + " left=" + game.gameState2.seatTwoCards.size()
                + " bidDialog=" + (game.bidDialog != null && game.bidDialog.isShowing()) + " trick=" + game.gameState2.trickCards.size()
                + " info=" + game.gameViews.textSixteenth.getText() + " turn=" + game.gameState2.turnIndex + " bids=" + game.bidInfoByPlayer.keySet());
        }
    }
}
