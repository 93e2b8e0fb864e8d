package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Spades against bots from the main menu: the lobby's solo and team tables. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class SpadesSoloTest {

    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    public static Intent next(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next screen while work on other threads (the bots fetch) posts back. */
    public static Intent await() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            started = next(100);
        }
        return started;
    }

    static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The Spades lobby from the main menu's Spades button. */
    public static SpadesSubActivity lobby() throws Exception {
        StartApp.launch(15).findViewById(R.id.btn_spade).performClick();
        return open(next(500), SpadesSubActivity.class);
    }

    /** Solo: 13 cards, a nil bid, tricks with the bots, the round's scores, the next deal. */
    @Test
    public void soloRoundFromTheLobby() throws Exception {
        SpadesSubActivity lobby = lobby();
        tap(lobby.layoutBinding.btnSolo);
        NewPlayingSpades table = open(await(), NewPlayingSpades.class);
        boolean bid = false;
        Intent board = null;
        for (int step = 0; step < 1000 && board == null; step++) {
            if (!bid && table.bidDialog != null && table.bidDialog.isShowing()) {
                assertEquals(13, table.handCards.size());
                tap(table.bidButtons[0]);
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                tap(table.bidDoneButton);
                bid = true;
            } else if (bid) {
                for (CardHolder card : new ArrayList<>(table.handCards)) {
                    if (shadowOf(card.getView()).getOnTouchListener() != null) {
                        tap(card.getView());          // raises the card
                        tap(card.getView());          // plays it
                        break;
                    }
                }
            }
            board = next(200);
        }
        JSONObject round = new JSONArray(board.getStringExtra("DATA")).getJSONObject(0);
        assertEquals(13, round.getInt("bottomMade") + round.getInt("leftMade") + round.getInt("topMade") + round.getInt("rightMade"));
        assertEquals(0, round.getInt("bottomBid"));
        assertEquals(round.getInt("bottomMade") == 0 ? 50 : -50, round.getInt("bottomBonus"));

        tap(open(board, ScoreBoard.class).continueButton);
        for (int step = 0; step < 100 && !table.bidDialog.isShowing(); step++) {
            next(200);
        }
        assertTrue(table.bidDialog.isShowing());
        assertEquals(13, table.handCards.size());
    }
}
