package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.PreferenceManager;
import com.welritia.server.GameServer;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The chips jobs as a user does them from the main menu: VIP store, chip store, daily bonus. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class StoreJobsTest {
    @org.junit.Before
    public void providers() {
        // Android creates the manifest's content providers at start; Picasso takes its context from its own.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        int port = FreePort.get();
        server = new GameServer(port);
        server.start();
        System.setProperty("cardserver.url", "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("cardserver.url");
    }

    /** A press and release, as a finger gives it, then the app's delays. */
    static void tap(View view) throws Exception {
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
        }
        settle(1);
    }

    static void settle(int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** The activity the last tap started, running. */
    static Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void vipAvatarBoughtWithChips() throws Exception {
        Activity menu = StartApp.launch(15);
        long before = PreferenceManager.getChips();
        tap(menu.findViewById(R.id.btn_vip_store));
        VipStoreActivity store = (VipStoreActivity) follow();
        settle(3);
        RecyclerView list = store.binding.itemList;
        list.measure(0, 0);
        list.layout(0, 0, 800, 400);
        tap(((AvatarViewHolder) list.findViewHolderForAdapterPosition(0)).binding.nameText);
        assertEquals(before - 5000, PreferenceManager.getChips());
        assertEquals("vip_avatar_1.png", PreferenceManager.getVipStoreAvatar());
    }

    @Test
    public void chipPackRefusedWhileBillingUnpaid() throws Exception {
        Activity menu = StartApp.launch(15);
        long before = PreferenceManager.getChips();
        tap(menu.findViewById(R.id.chip_btn));
        New_BuyChips store = (New_BuyChips) follow();
        settle(2);
        RecyclerView list = store.findViewById(R.id.recyclerChipsList);
        list.measure(0, 0);
        list.layout(0, 0, 800, 400);
        tap(((BuyChipsHolder) list.findViewHolderForAdapterPosition(0)).item.buyButton);
        assertEquals(before, PreferenceManager.getChips());
        System.out.println(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyBonusCollectedAddsChips() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        PreferenceManager.editor.putInt("FIRST_TIME", 1).putInt("COLLECT_YEAR", yesterday.get(Calendar.YEAR))
                .putInt("COLLECT_DATE", yesterday.get(Calendar.DAY_OF_MONTH)).putInt("COLLECT_DAY", yesterday.get(Calendar.DAY_OF_YEAR));
        PreferenceManager.commitChanges();
        Activity bonus = StartApp.launch(15);
        DailyBonus3 daily = (DailyBonus3) bonus;
        long before = PreferenceManager.getChips();
        tap(daily.collect_btn);
        settle(4);
        assertEquals(before + daily.coinreward, PreferenceManager.getChips());
    }
}
