package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    @SuppressWarnings("unchecked")
    static Activity follow(Activity from, long ms) throws Exception {
        idle(ms);
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /** Menu → Bid Whist → solo table: 12 cards each, the bots and the user (a pass) bid, the bots lead. */
    @Test
    public void soloTableDealsBidsAndBotsPlay() throws Exception {
        Activity menu = StartApp.launch(15);
        tap(menu.findViewById(R.id.btn_bidwhist));
        Activity lobby = follow(menu, 500);
        assertEquals("BidwhistSubAct", lobby.getClass().getSimpleName());
        tap(lobby.findViewById(R.id.btn_solobidwhist));
        NewPlaying game = (NewPlaying) follow(lobby, 6000);
        GameState hands = game.gameState2;
        boolean passed = false;
        for (int i = 0; i < 60 && hands.playedCards.isEmpty(); i++) {
            idle(500);
            if (i == 0) {
                assertEquals(12, game.playedCards.size());
                assertEquals(12, hands.seatTwoCards.size());
                assertEquals(12, hands.seatFourCards.size());
            }
            if (!passed && game.bidDialog != null && game.bidDialog.isShowing()) {
                passed = true;
                tap(game.bidDialog.findViewById(R.id.btnPass));
            }
        }
        assertTrue(passed);
        assertTrue(game.bidInfoByPlayer.get(1).isPass);
        assertEquals(4, game.bidInfoByPlayer.size());
        // A bot holds the bid (the user passed), so a bot leads the first trick.
        assertFalse(hands.playedCards.isEmpty());
    }
}
