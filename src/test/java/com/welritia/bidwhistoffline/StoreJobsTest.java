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

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import com.utils.PreferenceManager;
import com.welritia.server.GameServer;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The chips jobs as a user does them from the main menu (against the stand-in server): VIP store,
 * chip store and remove-ads (billing answers unavailable), daily bonus, and in the Bid Whist lobby
 * the free-chips video, the magic bonus and the spin wheel; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class StoreJobsTest {
    @Before
    public void providers() throws Exception {
        // A new process: no ad left showing by an earlier test (statics outlive a test here).
        java.lang.reflect.Field ads = com.data.AppLovinAds.class.getDeclaredField("instance");
        ads.setAccessible(true);
        ads.set(null, null);
    }

    static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = FreePort.serve();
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

    /** From the menu to the VIP store's first avatar (the catalogue's 5,000-chip one), tapped. */
    static VipStoreActivity tapFirstVipAvatar(Activity menu, String label) throws Exception {
        tap(menu.findViewById(R.id.btn_vip_store));
        VipStoreActivity vip = (VipStoreActivity) follow();
        settle(3);
        tap(firstTile(label, ((AvatarViewHolder) firstHolder(vip.binding.itemList)).binding.nameText));
        return vip;
    }

    static RecyclerView.ViewHolder firstHolder(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 800, 400);
        return list.findViewHolderForAdapterPosition(0);
    }

    /** The tile's label, as the store shows it, checked before the tile is tapped. */
    static View firstTile(String label, android.widget.TextView price) {
        assertEquals(label, price.getText().toString());
        return price;
    }

    static BidwhistSubAct openLobby() throws Exception {
        tap(StartApp.launch(15).findViewById(R.id.btn_bidwhist));
        BidwhistSubAct lobby = (BidwhistSubAct) follow();
        settle(2);
        return lobby;
    }

    /**
     * The tiles say Watch Video (vip_store_get_items 1): rewarded videos buy the avatar, the badge and
     * the cards (their picture downloaded from the stand-in into the app's files), the chips stay.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void vipAvatarBoughtWithVideo() throws Exception {
        Activity menu = StartApp.launch(15);
        long before = PreferenceManager.getChips();
        VipStoreActivity vip = tapFirstVipAvatar(menu, "Watch Video");
        settle(3);
        assertEquals(before, PreferenceManager.getChips());
        assertEquals("vip_avatar_1.png", PreferenceManager.getVipStoreAvatar());

        tap(vip.binding.subtitleText);
        RecyclerView badges = ((ListItemViewHolder2) firstHolder(vip.binding.itemList)).item.badgesRecycler;
        assertEquals(1, ((BadgeViewHolder) firstHolder(badges)).binding.priceText.getLineCount()); // the label whole on its line
        tap(firstTile("Watch Video", ((BadgeViewHolder) firstHolder(badges)).binding.priceText));
        settle(3);
        assertEquals("vip_badge_1.png", PreferenceManager.getVipStoreBadge());
        assertEquals("Purchased", ((BadgeViewHolder) firstHolder(badges)).binding.priceText.getText().toString());
        tap(vip.binding.footerText);
        tap(firstTile("Watch Video", ((CardViewHolder2) firstHolder(vip.binding.itemList)).item.actionText));
        for (int i = 0; i < 100 && PreferenceManager.getVipStoreCards().isEmpty(); i++) {
            settle(1);
        }
        assertEquals("vip_cards_1", PreferenceManager.getVipStoreCards());
        assertEquals(vip.getFilesDir() + "/card.png", PreferenceManager.getVipStoreCardsLoadUrl());
        assertEquals(before, PreferenceManager.getChips());
    }

    /**
     * In chips mode (vip_store_get_items 0) the tile shows its price and the chips pay it; a bought badge loads at the
     * Bid Whist and Spades tables. An item whose hours have run out is gone at the next menu start, named by the menu's
     * notice, whose Buy Now opens the VIP store and Cancel leaves the menu; an item within its hours stays.
     */
    @Test
    public void vipAvatarBoughtWithChips() throws Exception {
        Activity menu = StartApp.launch(15);
        PreferenceManager.editor.putInt("vip_store_get_items", 0);
        PreferenceManager.commitChanges();
        long before = PreferenceManager.getChips();
        VipStoreActivity vip = tapFirstVipAvatar(menu, "5,000");
        assertEquals(before - 5000, PreferenceManager.getChips());
        assertEquals("vip_avatar_1.png", PreferenceManager.getVipStoreAvatar());
        tap(vip.binding.subtitleText);
        RecyclerView badges = ((ListItemViewHolder2) firstHolder(vip.binding.itemList)).item.badgesRecycler;
        tap(firstTile("3,000", ((BadgeViewHolder) firstHolder(badges)).binding.priceText));
        for (int i = 0; i < 100 && PreferenceManager.getVipStoreBadge().isEmpty(); i++) {
            settle(1);
        }
        assertEquals("vip_badge_1.png", PreferenceManager.getVipStoreBadge());
        // The card set and the table download their pictures (the store's server serves them) into the app's files.
        PreferenceManager.setChips(30000L);
        tap(vip.binding.footerText);
        tap(firstTile("8,000", ((CardViewHolder2) firstHolder(vip.binding.itemList)).item.actionText));
        tap(vip.binding.closeText);
        tap(firstTile("10,000", ((ItemViewHolder2) firstHolder(vip.binding.itemList)).binding.nameText));
        for (int i = 0; i < 100 && PreferenceManager.getVipStoreTableLoadUrl().isEmpty(); i++) {
            settle(1);
        }
        assertEquals(vip.getFilesDir() + "/card.png", PreferenceManager.getVipStoreCardsLoadUrl());
        assertEquals(vip.getFilesDir() + "/table.png", PreferenceManager.getVipStoreTableLoadUrl());

        // The bought badge, card set and table load at a Bid Whist table's start, the badge on a VIP purchase (2049) too,
        // and at a Spades table's start.
        BidwhistSubAct lobby = openLobby();
        tap(lobby.findViewById(R.id.btn_solobidwhist));
        NewPlaying bidWhist = (NewPlaying) BidWhistGameTest.follow(lobby, 6000);
        assertTrue(loaded(bidWhist.gameViews.imageThird));
        assertTrue(loaded(bidWhist.gameViews.imageEighth));
        assertTrue(loaded(bidWhist.gameViews.imageFifteenth));
        NewPlaying.handler.sendEmptyMessage(2049);
        settle(1);
        assertTrue(loaded(bidWhist.gameViews.imageSecond));
        tap(StartApp.launch(15).findViewById(R.id.btn_spade));
        tap(((SpadesSubActivity) follow()).layoutBinding.btnSolo);
        com.welritia.spades.views.NewPlayingSpades spades = SpadesSoloTest.open(SpadesSoloTest.await(), com.welritia.spades.views.NewPlayingSpades.class);
        assertTrue(loaded(spades.binding.bottomUserBadge));
        assertTrue(loaded(spades.binding.cardDeckNew));
        assertTrue(loaded(spades.binding.imgTable));

        // The badge's 24 hours are over, the avatar's not.
        PreferenceManager.editor.putLong("VIP_STORE_BADGE_DATE", System.currentTimeMillis() - 25 * 3600000L);
        PreferenceManager.commitChanges();
        CustomAlertDialog notice = menuNotice("Badge");
        assertEquals("", PreferenceManager.getVipStoreBadge());
        assertEquals("vip_avatar_1.png", PreferenceManager.getVipStoreAvatar());
        tap(notice.binding.bottomButton);
        assertTrue(follow() instanceof VipStoreActivity);

        PreferenceManager.editor.putLong("VIP_STORE_AVATAR_DATE", System.currentTimeMillis() - 25 * 3600000L);
        PreferenceManager.commitChanges();
        notice = menuNotice("Avatar");
        assertEquals("", PreferenceManager.getVipStoreAvatar());
        tap(notice.binding.topButton);
        assertFalse(notice.isShowing() || notice.activity.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A Spades table told of a VIP purchase (message 2049) loads no badge.
        tap(notice.activity.findViewById(R.id.btn_spade));
        tap(((SpadesSubActivity) follow()).layoutBinding.btnSolo);
        com.welritia.spades.views.NewPlayingSpades table = SpadesSoloTest.open(SpadesSoloTest.await(), com.welritia.spades.views.NewPlayingSpades.class);
        com.welritia.spades.views.NewPlayingSpades.delayHandler.sendEmptyMessage(2049);
        settle(1);
        assertEquals(null, table.binding.bottomUserBadge.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /** Whether the picture last asked for in the view loaded into it (false: none asked for, or it failed). */
    static boolean loaded(android.widget.ImageView view) throws Exception {
        int glide = com.bumptech.glide.R.id.glide_custom_view_target_tag;
        for (int i = 0; i < 100 && view.getTag(glide) != null && ((com.bumptech.glide.request.Request) view.getTag(glide)).isRunning(); i++) {
            settle(1);
        }
        return view.getTag(glide) != null && ((com.bumptech.glide.request.Request) view.getTag(glide)).isComplete() && view.getDrawable() != null;
    }

    /** The menu started anew, with its one notice, naming the VIP items whose hours have run out. */
    static CustomAlertDialog menuNotice(String items) throws Exception {
        StartApp.launch(15);
        CustomAlertDialog notice = null;
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown instanceof CustomAlertDialog) {
                assertTrue(notice == null);
                notice = (CustomAlertDialog) shown;
            }
        }
        assertEquals("Your VIP " + items + " timer expired.\nBuy VIP items again.", notice.binding.messageText.getText().toString());
        return notice;
    }

    @Test
    public void chipPackRefusedWhileBillingUnpaid() throws Exception {
        Activity menu = StartApp.launch(15);
        long before = PreferenceManager.getChips();
        tap(menu.findViewById(R.id.chip_btn));
        New_BuyChips store = (New_BuyChips) follow();
        settle(2);
        RecyclerView list = store.findViewById(R.id.recyclerChipsList);
        list.scrollToPosition(2);
        list.measure(0, 0);
        list.layout(0, 0, 800, 400);
        // The third pack gives chips and removes the ads.
        // Touched as a finger does: the pack's buy button answers on its touch listener.
        View buy = ((BuyChipsHolder) list.findViewHolderForAdapterPosition(2)).item.buyButton;
        long now = SystemClock.uptimeMillis();
        buy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        buy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
        settle(1);
        assertEquals(before, PreferenceManager.getChips());
        assertFalse(PreferenceManager.isRemoveAdsPurchased());
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
    }

    /** The chip store's free chips (Remote Config's chips_store_free_bonus): the first video pays three times the bonus, then two videos do. */
    @Test
    public void freeChipsClaimedInChipStore() throws Exception {
        tap(StartApp.launch(15).findViewById(R.id.chip_btn));
        New_BuyChips store = (New_BuyChips) follow();
        settle(2);
        RecyclerView list = store.findViewById(R.id.recyclerChipsList);
        list.measure(0, 0);
        list.layout(0, 0, 800, 400);
        View claim = ((BuyChipsHolder) list.findViewHolderForAdapterPosition(0)).item.buyButton;
        assertEquals("Claim", ((android.widget.TextView) claim).getText().toString());
        BuyChipsBinding offer = ((BuyChipsHolder) list.findViewHolderForAdapterPosition(0)).item;
        assertEquals("GIFT", offer.plusText.getText().toString());
        assertEquals(offer.ribbonBack.getParent(), offer.plusText.getParent()); // written on the ribbon
        long before = PreferenceManager.getChips();
        for (int video = 1; video <= 3; video++) {
            // The row answers its touch listener (its data-binding click does nothing).
            long now = SystemClock.uptimeMillis();
            claim.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
            claim.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
            settle(3);
            assertEquals(before + (video == 1 ? 3000 : video == 3 ? 6000 : 3000), PreferenceManager.getChips());
        }
    }

    @Test
    public void dailyBonusCollectedAddsChips() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        PreferenceManager.editor.putInt("FIRST_TIME", 1).putInt("COLLECT_YEAR", yesterday.get(Calendar.YEAR))
                .putInt("COLLECT_DATE", yesterday.get(Calendar.DAY_OF_MONTH)).putInt("COLLECT_DAY", yesterday.get(Calendar.DAY_OF_YEAR));
        PreferenceManager.commitChanges();
        DailyBonus3 daily = (DailyBonus3) StartApp.launch(15);
        for (int day = 0; day < 7; day++) {
            assertEquals(View.VISIBLE, daily.tvdayarr[day].getVisibility());
        }
        long before = PreferenceManager.getChips();
        tap(daily.collect_btn);
        settle(4);
        assertEquals(before + daily.coinreward, PreferenceManager.getChips());
        // Not twice a day: the next start goes straight to the menu.
        daily.finish();
        assertEquals("DashBoard", StartApp.launch(15).getClass().getSimpleName());
    }

    /** A video pays its slot and sets the reminder of the rewards left (NotificationsTest fires it). */
    @Test
    public void rewardedVideoInLobbyAddsChips() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The reminder is set an hour ahead only if that is still today: play at 10:00 local time.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+d", 10 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour())));
        try {
            BidwhistSubAct lobby = openLobby();
            android.app.AlarmManager alarms = (android.app.AlarmManager) lobby.getSystemService(android.content.Context.ALARM_SERVICE);
            assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());
            long before = PreferenceManager.getChips();
            tap(lobby.findViewById(R.id.video_image));
            assertTrue(lobby.freeRewardDialog.isShowing());
            tap(lobby.freeRewardDialog.findViewById(R.id.btnWatchVideo));
            settle(5);
            assertEquals(1, PreferenceManager.getEarnReward());
            assertTrue(PreferenceManager.getChips() > before);
            assertEquals(com.utils.NotificationReceiver.class.getName(),
                    shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void rewardedVideoFromMenuAddsChips() throws Exception {
        DashBoard menu = (DashBoard) StartApp.launch(15);
        long before = PreferenceManager.getChips();
        tap(menu.findViewById(R.id.video_image));
        assertTrue(menu.freeRewardDialog.isShowing());
        tap(menu.freeRewardDialog.findViewById(R.id.btnWatchVideo));
        settle(5);
        assertEquals(1, PreferenceManager.getEarnReward());
        assertEquals(before + menu.gameState.earnRewardList.get(0), PreferenceManager.getChips());
    }

    @Test
    public void magicBonusClaimedInLobby() throws Exception {
        BidwhistSubAct lobby = openLobby();
        // The bonus countdown (seconds), here one second, as the app restarts it after a claim.
        lobby.gameData.setMagicTimer(1);
        settle(2);
        assertEquals("Claim", lobby.magicBonus.binding.claimText.getText().toString());
        tap(lobby.magicBonus.binding.bonusButton);
        MagicBonus bonus = (MagicBonus) follow();
        long before = PreferenceManager.getChips();
        tap(bonus.btnCollect);
        settle(4);
        assertEquals(before + bonus.chips, PreferenceManager.getChips());
        assertTrue(bonus.chips > 0 && bonus.isFinishing());

        // A table that closes for want of chips tells the lobby, whose out-of-chips offer's Buy Now opens the chip store.
        BidwhistSubAct.pendingCallback.showText("REMOVE_USER_FROM_PLAYING", null);
        settle(2);
        tap(((CustomAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).binding.bottomButton);
        assertTrue(follow() instanceof New_BuyChips);

        // With too few chips for any table, Solo Bid Whist offers the chip store: Buy Now opens it, Cancel only closes.
        PreferenceManager.setChips(10L);
        tap(lobby.findViewById(R.id.btn_solobidwhist));
        android.app.AlertDialog offer = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Out of Chips", shadowOf(offer).getTitle().toString());
        assertEquals("Buy Now", offer.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).getText().toString());
        tap(offer.getButton(android.app.AlertDialog.BUTTON_NEGATIVE));
        assertTrue(follow() instanceof New_BuyChips);
        tap(lobby.findViewById(R.id.btn_solobidwhist));
        offer = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Cancel", offer.getButton(android.app.AlertDialog.BUTTON_POSITIVE).getText().toString());
        tap(offer.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertFalse(offer.isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void spinWheelAfterVideoPaysPrize() throws Exception {
        BidwhistSubAct lobby = openLobby();
        // As the lobby opens it on a new day (ActivityCallback).
        lobby.startActivity(new Intent(lobby, MagicSpinner.class));
        MagicSpinner spinner = (MagicSpinner) follow();
        long before = PreferenceManager.getChips();
        tap(spinner.findViewById(R.id.btn_watch_video));
        settle(12);
        assertTrue(spinner.prizeAmounts[spinner.selectedIndex] > 0);
        assertEquals(before + spinner.prizeAmounts[spinner.selectedIndex], PreferenceManager.getChips());
    }

    /** The price must be below the chips: with exactly the price the store offers the chip store instead. */
    @Test
    public void vipItemRefusedWithTooFewChips() throws Exception {
        Activity menu = StartApp.launch(15);
        PreferenceManager.editor.putInt("vip_store_get_items", 0);
        PreferenceManager.setChips(5000L);
        tapFirstVipAvatar(menu, "5,000");
        assertEquals(5000L, PreferenceManager.getChips());
        assertEquals("", PreferenceManager.getVipStoreAvatar());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** Only a purchase the store reports as paid adds the pack's chips (and, for its packs, removes the ads). */
    @Test
    public void paidPurchaseAddsPackChips() throws Exception {
        tap(StartApp.launch(15).findViewById(R.id.btn_remove_ads));
        New_BuyChips store = (New_BuyChips) follow();
        long before = PreferenceManager.getChips();
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        store.billingManager.handleQueryResponse(ok, new java.util.ArrayList<>());
        store.billingManager.onPurchasesUpdated(ok, java.util.Collections.singletonList(new Purchase(
                "{\"productId\":\"chips_pack_3\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "sig")));
        settle(1);
        assertEquals(before + 75000, PreferenceManager.getChips());
        assertTrue(PreferenceManager.isRemoveAdsPurchased());
    }
}
