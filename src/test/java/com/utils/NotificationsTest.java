/*
 * Tests each notification path of the app end to end: data pushes through
 * MyFirebaseMessagingService, reminder alarms set by UiHandler and CollectHelper, offers from the
 * NotifyUser receiver, and the turn notification posted by live Bid Whist and Spades tables.
 * shown() reads the single posted notification from the shadow NotificationManager. The intent
 * saved in its contentIntent is then checked, or replayed through NotificationActionService,
 * LoginActivity, DashBoard or the table itself. The static handlers are cleared before each test,
 * and the default time zone is put back after it. The game test relies on the tap and idle helpers
 * of the other game tests.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.welritia.bidwhistoffline.BidWhistGameTest;
import com.welritia.bidwhistoffline.BidwhistSubAct;
import com.welritia.bidwhistoffline.CardHolder;
import com.welritia.bidwhistoffline.CollectHelper;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.LoginActivity;
import com.welritia.bidwhistoffline.New_BuyChips;
import com.welritia.bidwhistoffline.NewPlaying;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.ScoreBoard;
import com.welritia.bidwhistoffline.SpadesSoloTest;
import com.welritia.bidwhistoffline.StartApp;
import com.welritia.bidwhistoffline.TeamBidWhistTest;
import com.welritia.bidwhistoffline.UiHandler;
import com.welritia.spades.views.NewPlayingSpades;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Push messages, the reward reminder alarm and the offers: each shows its notification; a tap opens the app. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** They come while the app is closed; a main menu an earlier test opened stays in this JVM. */
    @Before
    public void appClosed() {
        DashBoard.handler = null;
        CollectHelper.instance = null; // each test runs in a new Application
    }

    /**
     * Captured as each test instance is created, so zoneBack restores the zone that was in force
     * before a test changed it.
     */
    final TimeZone zone = TimeZone.getDefault();

    @After
    public void zoneBack() {
        TimeZone.setDefault(zone);
    }

    /**
     * Fails unless exactly one notification has been posted, so each test must post only the
     * notification it checks.
     */
    Notification shown() {
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** A tap on a push or reminder goes through NotificationActionService, which opens the login screen. */
    void tapOpensLogin(Notification n) {
        // getSavedIntent reads the intent wrapped by the PendingIntent without sending it.
        // buildService(...).create() runs only onCreate, so onHandleIntent is called by hand with
        // that same intent.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        MyFirebaseMessagingService.NotificationActionService service =
                Robolectric.buildService(MyFirebaseMessagingService.NotificationActionService.class, tap).create().get();
        service.onHandleIntent(tap);
        // getNextStartedActivity takes the oldest start from the queue, which here must be the
        // login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushMessageShowsItsTitleAndBody() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Tournament tonight");
        data.put("message", "Join at 8 pm");
        // The RemoteMessage carries only a data map; its "title" and "message" values must show up
        // as the notification's title and text.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        Notification n = shown();
        assertEquals("Tournament tonight", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Join at 8 pm", n.extras.getString(Notification.EXTRA_TEXT));
        tapOpensLogin(n);
    }

    @Test
    public void giveChipsPushAddsTheChips() {
        // With 1000 chips stored and "500" sent as a string, the expected 1500 shows that the
        // amount is parsed and added, not written over the old balance.
        PreferenceManager.setChips(1000L);
        PreferenceManager.commitChanges();
        Map<String, String> data = new HashMap<>();
        data.put("action", "give_chips");
        data.put("Chips", "500");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertEquals(1500L, PreferenceManager.getChips());
    }

    @Test
    public void rewardReminderAlarmFiresAndNotifies() throws Exception {
        // The reminder is set an hour ahead only if that is still today: run at 10:00 local time.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 10 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour())));
        // The zone set above is GMT plus (10 minus the current UTC hour). At 14:00 UTC, for
        // example, that is GMT-4, so local time reads 10:xx. A nonzero EarnTotalReward is stored
        // before rescheduling.
        PreferenceManager.editor.putInt("EarnTotalReward", 5);
        PreferenceManager.commitChanges();
        UiHandler.rescheduleNotifications(app);
        // The shadow AlarmManager hands back the next alarm that rescheduling set; the non-null
        // check is the proof that one was scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        // send() fires the alarm's PendingIntent at once, without moving the clock. Its delivery
        // runs on the main looper, so the looper is idled before the notification is read.
        alarm.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Notification n = shown();
        assertEquals(app.getString(R.string.efr_title_notification), n.extras.getString(Notification.EXTRA_TITLE));
        tapOpensLogin(n);
    }

    @Test
    public void dailyBonusReminderComesOnADayTheBonusIsNotCollected() throws Exception {
        PreferenceManager.editor.putBoolean("PushNotifications", true);
        // COLLECT_DATE holds today's day of the month, which marks the bonus as collected today,
        // so the first firing must post nothing. The later value 0 can never equal Calendar.DATE,
        // which runs from 1 to 31.
        PreferenceManager.editor.putInt("COLLECT_DATE", java.util.Calendar.getInstance().get(java.util.Calendar.DATE));
        PreferenceManager.commitChanges();
        CollectHelper.getInstance(app).update();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE)).getNextScheduledAlarm();
        // The same alarm PendingIntent is sent twice; only the stored date changes between the two
        // firings.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).size());
        PreferenceManager.editor.putInt("COLLECT_DATE", 0); // collected on another day
        PreferenceManager.commitChanges();
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals("Daily Bonus", shadowOf(shown().contentIntent).getSavedIntent().getStringExtra("openFrom"));
    }

    /**
     * Fires NotifyUser.onReceive directly with the given "from" extra. It then checks that the tap
     * intent targets LoginActivity and carries the openFrom label and the openFromNotiId number,
     * and returns that intent for replay. For example, VIP_notification maps to "VIP Store" and 4,
     * and Chipstore_Offer maps to "Chipstore Offer" and 3.
     */
    Intent offer(String from, String openFrom, int id) {
        PreferenceManager.editor.putBoolean("PushNotifications", true);
        PreferenceManager.commitChanges();
        new NotifyUser().onReceive(app, new Intent(app, NotifyUser.class).putExtra("from", from));
        Notification n = shown();
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(openFrom, tap.getStringExtra("openFrom"));
        // The default of 0 means a missing id fails against the expected 3 or 4.
        assertEquals(id, tap.getIntExtra("openFromNotiId", 0));
        return tap;
    }

    @Test
    public void vipStoreOfferNotifiesAndOpensTheApp() {
        offer("VIP_notification", "VIP Store", 4);
    }

    @Test
    @Config(qualifiers = "w800dp-h400dp-land")
    public void chipStoreOfferNotifiesAndOpensTheChipStore() {
        Intent tap = offer("Chipstore_Offer", "Chipstore Offer", 3);
        PreferenceManager.setUniqueId("U1000"); // a player who signed in before
        PreferenceManager.commitChanges();
        // The tap intent travels on: LoginActivity is expected to start DashBoard within 7 s of
        // app time, and DashBoard to start New_BuyChips within 2 s. The offer's extras therefore
        // have to pass through both screens.
        Robolectric.buildActivity(LoginActivity.class, tap).setup();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        Robolectric.buildActivity(DashBoard.class, shadowOf(app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(New_BuyChips.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The turn notification's tap, run as Android runs its intent's flags: with REORDER_TO_FRONT the table running in the
     * task is moved to the front (onNewIntent); without it a second table is created on top, and one that finishes in
     * onCreate is destroyed unstarted. The running table then shows again.
     */
    void tapTheTurnNotification(ActivityController<? extends Activity> table) {
        Notification n = shown();
        assertEquals("Take your turn...", n.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // The tap must reopen the same class as the table that is running.
        assertEquals(table.get().getClass().getName(), tap.getComponent().getClassName());
        // The intent's own flags decide which way Android would deliver it, so the test follows
        // whatever flags the app set.
        if ((tap.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            table.newIntent(tap);
        } else {
            ActivityController<? extends Activity> second = Robolectric.buildActivity(table.get().getClass(), tap).create();
            // The extra table must already be finishing after onCreate; destroying it without a
            // start mirrors Android tearing down an instance that was never shown.
            assertTrue(second.get().isFinishing());
            second.destroy();
        }
        // Takes the stopped table back through restart, start and resume, as happens when its task
        // returns to the foreground.
        table.restart().start().resume();
    }

    /**
     * At a team Bid Whist table and a Spades table against bots, the app goes to the background after the user's first
     * card; the user's next turn posts "Take your turn...", whose tap brings back the running table; its game goes on
     * through the round's score board to the next round's deal. The Spades table's turns in the foreground post none.
     */
    @Test
    @Config(qualifiers = "w800dp-h400dp-land")
    public void turnNotificationTapBringsBackTheRunningTable() throws Exception {
        PreferenceManager.editor.putBoolean("PushNotifications", true);
        PreferenceManager.commitChanges();
        Activity menu = StartApp.launch(15);
        BidWhistGameTest.tap(menu.findViewById(R.id.btn_bidwhist));
        Activity lobby = Robolectric.buildActivity(BidwhistSubAct.class, SpadesSoloTest.next(500)).setup().get();
        BidWhistGameTest.tap(lobby.findViewById(R.id.btn_Teambidwhist));
        ActivityController<NewPlaying> bidWhist = Robolectric.buildActivity(NewPlaying.class, SpadesSoloTest.await()).setup();
        NewPlaying game = bidWhist.get();
        // away means the table is paused and stopped. tapped means the turn notification has been
        // tapped once. board means a score board was continued after that tap.
        boolean away = false, tapped = false, board = false;
        // Stops once a post-tap score board has led to the next deal, when the user again holds 12
        // cards, or after 20000 steps, whichever comes first.
        for (int i = 0; i < 20000 && !(board && game.gameState2.seatFourCards.size() == 12); i++) {
            if (away) {
                BidWhistGameTest.idle(100);
                // While away, only app time moves. The user's turn (isRoundEnded with isReady2) is
                // the moment the notification should exist, so it is tapped then.
                if (game.isRoundEnded && game.isReady2) {
                    tapTheTurnNotification(bidWhist);
                    away = false;
                    tapped = true;
                }
                continue;
            }
            Intent next = TeamBidWhistTest.turn(game);
            // Eleven cards left out of 12 means the user has just played a first card; the table
            // is backgrounded only before any tap.
            if (!tapped && game.playedCards.size() == 11) {
                bidWhist.pause().stop();
                away = true;
            }
            // A non-null result from turn() is opened as a ScoreBoard and continued.
            if (next != null) {
                BidWhistGameTest.tap(Robolectric.buildActivity(ScoreBoard.class, next).setup().get().findViewById(R.id.continue_btn));
                // Score boards reached before the tap leave board false, so only a round finished
                // after returning counts.
                board = tapped;
            }
        }
        assertTrue(board && game.gameState2.seatFourCards.size() == 12);
        // The Bid Whist table is shut down fully before the Spades table starts.
        bidWhist.pause().stop().destroy();

        BidWhistGameTest.tap(SpadesSoloTest.lobby().layoutBinding.btnSolo);
        ActivityController<NewPlayingSpades> spades = Robolectric.buildActivity(NewPlayingSpades.class, SpadesSoloTest.await()).setup();
        NewPlayingSpades table = spades.get();
        tapped = board = false;
        int gone = 0; // 1: in the background from the user's card on, 2: once the next seat moves
        for (int i = 0; i < 20000 && !(board && table.handCards.size() == 13); i++) {
            // fastDeal marks the user's turn here. gone moves from 1 to 2 once that turn ends, and
            // the next fastDeal while gone is 2 is the user's turn in the background.
            gone = gone == 1 && !table.fastDeal ? 2 : gone;
            if (gone == 2 && table.fastDeal) {
                tapTheTurnNotification(spades);
                gone = 0;
                tapped = true;
            } else if (gone == 0 && table.bidDialog != null && table.bidDialog.isShowing() && !table.bidDoneButton.isEnabled()) {
                BidWhistGameTest.tap(table.bidButtons[0]);
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                BidWhistGameTest.tap(table.bidDoneButton);
            } else if (gone == 0 && table.fastDeal) {
                // The user's turn with the table in the foreground posts no notification.
                assertTrue(shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
                // Plays the first card that takes a touch: the first tap raises it and the second
                // plays it.
                for (CardHolder card : table.handCards) {
                    if (shadowOf(card.getView()).getOnTouchListener() != null) {
                        BidWhistGameTest.tap(card.getView());
                        BidWhistGameTest.tap(card.getView());
                        break;
                    }
                }
                // After the user's first card, and only before any tap, the table goes to the
                // background.
                if (!tapped) {
                    spades.pause().stop();
                    gone = 1;
                }
            }
            // A non-null intent from SpadesSoloTest.next is a score board, which is opened and
            // continued.
            Intent next = SpadesSoloTest.next(200);
            if (next != null) {
                BidWhistGameTest.tap(Robolectric.buildActivity(ScoreBoard.class, next).setup().get().continueButton);
                board = tapped;
            }
        }
        // Passes only if a score board after the tap led to a fresh deal of 13 cards in the user's
        // hand.
        assertTrue(board && table.handCards.size() == 13);
    }
}
