package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.utils.PreferenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** From the main menu: the quests and achievements, the US tour. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class TourQuestTest {

    /** A finger down and up on the view, then the app's delayed click. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    }

    /** The activity the given one started last, running. */
    static Activity follow(Activity from) throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(from).getNextStartedActivity();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void finishedQuestIsClaimedForItsChips() throws Exception {
        Activity menu = StartApp.launch(15);
        // One game won today: the first quest (win a game today, 500 chips) is done.
        PreferenceManager.setQuestWonToday(1);
        PreferenceManager.commitChanges();
        tap(menu.findViewById(R.id.quest_btn));
        ActivityQuestAchivement quests = (ActivityQuestAchivement) follow(menu);
        long chips = PreferenceManager.getChips();
        View row = ((GridView) quests.binding.questdata).getChildAt(0);
        tap(row.findViewById(R.id.btnclaim));
        assertEquals(chips + 500, PreferenceManager.getChips());
        assertEquals(0, PreferenceManager.getQuestWonToday());
    }
}
