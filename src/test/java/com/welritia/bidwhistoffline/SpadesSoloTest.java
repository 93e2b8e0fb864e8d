package com.welritia.bidwhistoffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class SpadesSoloTest {

    static Activity follow(Activity from) throws Exception {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        System.out.println("START " + next.getComponent().getClassName() + " " + next.getExtras());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static void tap(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void soloGame() throws Exception {
        Activity menu = StartApp.launch(15);
        menu.findViewById(R.id.btn_spade).performClick();
        Activity lobby = follow(menu);
        System.out.println(StartApp.describe(lobby));
        tap(lobby.findViewById(R.id.btn_solo));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        Thread.sleep(500);
        com.welritia.spades.views.NewPlayingSpades table = (com.welritia.spades.views.NewPlayingSpades) follow(lobby);
        for (int step = 0; step < 8000; step++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            if (table.blindDialog != null && table.blindDialog.isShowing()) {
                System.out.println("blind dialog");
                tap(table.blindDialog.findViewById(R.id.btnSee));
            } else if (table.bidDialog != null && table.bidDialog.isShowing()) {
                System.out.println("bid dialog, hand " + table.handCards);
                tap(table.bidButtons[3]);
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                tap(table.bidDoneButton);
            } else if (table.isTouchEnabled) {
                for (CardHolder c : new java.util.ArrayList<>(table.handCards)) {
                    if (shadowOf(c.getView()).getOnTouchListener() != null) { System.out.println("play " + c); tap(c.getView()); tap(c.getView()); break; }
                }
            }
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                System.out.println("STARTED " + started.getComponent().getClassName() + " " + started.getExtras());
                if (started.getComponent().getClassName().endsWith("ScoreBoard")) {
                    ScoreBoard board = Robolectric.buildActivity(ScoreBoard.class, started).setup().get();
                    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
                    System.out.println(StartApp.describe(board));
                    tap(board.continueButton);
                    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
                } else break;
            }
            if (step % 100 == 0) System.out.println("step " + step + " bids " + table.bidInfoMap + " hand " + table.handCards.size() + " table " + RoundState.getInstance().tableCards + " finishing " + table.isFinishing());
        }
    }
}
