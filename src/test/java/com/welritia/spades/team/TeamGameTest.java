package com.welritia.spades.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welritia.bidwhistoffline.GameState2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class TeamGameTest {

    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void playsAWholeTeamGame() {
        Intent intent = new Intent().putExtra("modetype", "TEAM").putExtra("tablePosition", 0)
                .putExtra("offlineBotList", "{\"data\":[{\"un\":\"Ann\",\"index\":1},{\"un\":\"Bob\",\"index\":2},{\"un\":\"Cid\",\"index\":3}]}");
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity game = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        int rounds = 0, tricksPlayed = 0;
        for (int step = 0; step < 20000 && !game.isFinishing(); step++) {
            idle(200);
            if (game.bidPanel.getVisibility() == View.VISIBLE && game.bids[0] < 0) {
                tap(game.bidButtons[3]);
                idle(1500);
                tap(game.btnBid);
                idle(500);
            } else if (game.userTurn) {
                for (int i = 0; i < game.bottomArraycard.size(); i++) {
                    if (game.userCards[i].isEnabled()) {
                        tap(game.userCards[i]);          // raises the card
                        tap(game.userCards[i]);          // plays it
                        tricksPlayed++;
                        break;
                    }
                }
            }
            Intent next = shadowOf(game).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().endsWith("WinnerScreen")) {
                rounds++;
                PartnershipWinnermodel last = GameState2.winnerModels.get(GameState2.winnerModels.size() - 1);
                assertEquals(13, last.getBotomhath() + last.getLefthath() + last.getTophath() + last.getRighthath());
                int g = last.getTeamGreenTotalPoint(), r = last.getTeamRedTotalPoint();
                boolean over = !(g < 500 && g > -200 && r < 500 && r > -200);
                MainActivity.handler.sendEmptyMessage(over ? ResponseCode.GAME_FINISH : ResponseCode.GAME_NEW_ROUND);
            }
        }
        assertTrue(game.isFinishing());
        assertTrue(rounds >= 2);
        assertTrue(tricksPlayed >= 13 * rounds);
    }

    @Test
    public void bitGivesTheTrickToTheHighestSpadeElseTheLedSuit() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.turn.addAll(Arrays.asList("bottom", "left", "top", "right"));
        game.bit(new ArrayList<>(Arrays.asList("c-10", "c-14", "k-2", "f-14")));
        assertEquals(1, game.hath[2]);
        game.turn.clear();
        game.turn.addAll(Arrays.asList("left", "top", "right", "bottom"));
        game.bit(new ArrayList<>(Arrays.asList("l-9", "c-14", "l-12", "l-3")));
        assertEquals(1, game.hath[3]);
    }
}
