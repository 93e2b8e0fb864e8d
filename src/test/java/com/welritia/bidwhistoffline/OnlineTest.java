/*
 * Robolectric tests that play the online flow without the UI's own networking: one checks that
 * guest sign-in starts DashBoard, and the others build OnlinePlaying from a GTI table message and
 * push later messages straight into OnlinePlaying.actionHandler. After each message the tests
 * check views or the next started activity. One GameServer is started before the first test and
 * stopped after the last, so every test shares it.
 */
package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.welritia.server.GameServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pending until EmailLoginScreen and OnlinePlaying are in the build (both wait on the hub
 * classes): a guest sign-in against the stand-in server, and the Bid Whist table's handling of
 * a card thrown, a trick won and a round score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class OnlineTest {
    /**
     * Shared by every test in the class; set in startServer and stopped in stopServer.
     */
    static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = FreePort.serve();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Waits up to 100 rounds of 50 ms (about 5 s of real time) for the activity to start another.
     * It returns null if nothing starts in that time.
     */
    static Intent waitForStart(android.app.Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            // The real sleep lets other threads finish their work and post it to the main looper;
            // idle() then runs whatever they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Builds the message envelope, for example msg("WOR", "{\"w\":2}") gives
     * {"en":"WOR","err":false,"data":{"w":2}}. Neither argument is escaped, so en must hold no
     * quote and data must already be a JSON value.
     */
    static String msg(String en, String data) {
        return "{\"en\":\"" + en + "\",\"err\":false,\"data\":" + data + "}";
    }

    @Test
    public void guestSignInOpensTheMainMenu() throws Exception {
        EmailLoginScreen screen = Robolectric.buildActivity(EmailLoginScreen.class).setup().get();
        screen.guestButton.performClick();
        Intent next = waitForStart(screen);
        assertEquals(DashBoard.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tableShowsThrownCardTrickAndRoundScore() throws Exception {
        // Seat template filled four times. Seat 1 gets an empty id and isBot false; seats 2 to 4
        // are bots.
        String seat = "{\"id\":\"%s\",\"name\":\"%s\",\"isBot\":%b}";
        String gti = msg("GTI", "{\"t_id\":\"T1\",\"bv\":100,\"s1\":" + String.format(seat, "", "Ann", false)
                + ",\"s2\":" + String.format(seat, "b2", "Bo", true) + ",\"s3\":" + String.format(seat, "b3", "Cy", true)
                + ",\"s4\":" + String.format(seat, "b4", "Di", true) + "}");
        // The whole GTI envelope travels as the DATA extra that OnlinePlaying reads at setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlinePlaying.class).putExtra("DATA", gti);
        OnlinePlaying table = Robolectric.buildActivity(OnlinePlaying.class, intent).setup().get();

        // showText takes the message name and the full envelope. The idle that follows runs the UI
        // work it posts to the main thread.
        OnlinePlaying.actionHandler.showText("TOC", msg("TOC", "{\"seat\":2,\"card\":\"H-10\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // Looks up the slot through the table's own viewIndexOfSeat, so the test holds whichever
        // view seat 2 maps to.
        android.widget.ImageView thrown = table.trickViews[table.viewIndexOfSeat(2)];
        // Compares the drawable's source resource with the one getCardImage gives for the same
        // card code.
        assertEquals(table.getCardImage("H-10"), shadowOf(thrown.getDrawable()).getCreatedFromResId());
        assertEquals(android.view.View.VISIBLE, thrown.getVisibility());

        // Seat 2 wins a trick (w=2, hc=1): its book count reads "1" and the thrown card is hidden
        // again.
        OnlinePlaying.actionHandler.showText("WOR", msg("WOR", "{\"w\":2,\"hc\":1}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", table.bookViews[table.viewIndexOfSeat(2)].getText().toString());
        assertEquals(android.view.View.INVISIBLE, thrown.getVisibility());

        String team = "{\"s_no\":%d,\"rp\":%d,\"total\":%d}";
        // One round result in which team g1 has rp 3 and total 3; the hint text is expected to
        // show "3".
        OnlinePlaying.actionHandler.showText("SOR", msg("SOR", "{\"_isSolo\":0,\"type\":\"BW\",\"result\":[{\"trump\":\"H\",\"g1\":"
                + String.format(team, 1, 3, 3) + ",\"g2\":" + String.format(team, 2, 0, 0) + "}]}"));
        Intent board = waitForStart(table);
        assertEquals("3", table.bidHintText.getText().toString());
        assertEquals(ScoreBoardOnline.class.getName(), board.getComponent().getClassName());
    }

    @Test
    public void wonGameOpensTheWinnerScreen() throws Exception {
        String seat = "{\"id\":\"%s\",\"name\":\"%s\"}";
        String gti = msg("GTI", "{\"t_id\":\"T2\",\"bv\":100,\"s1\":" + String.format(seat, "", "Ann") + ",\"s2\":"
                + String.format(seat, "b2", "Bo") + ",\"s3\":" + String.format(seat, "b3", "Cy") + ",\"s4\":" + String.format(seat, "b4", "Di") + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlinePlaying.class).putExtra("DATA", gti);
        OnlinePlaying table = Robolectric.buildActivity(OnlinePlaying.class, intent).setup().get();
        String team = "{\"s_no\":%d,\"rp\":%d,\"total\":%d,\"user\":[{\"id\":\"%s\",\"un\":\"x\",\"pp\":\"\"},{\"id\":\"%s\",\"un\":\"y\",\"pp\":\"\"}]}";
        OnlinePlaying.actionHandler.showText("WIN", msg("WIN", "{\"game\":\"over\",\"win\":\"g1\",\"bv\":100,\"point\":{\"g1\":7,\"g2\":2},\"result\":[{\"trump\":\"S\",\"g1\":"
                + String.format(team, 1, 7, 7, "", "b3") + ",\"g2\":" + String.format(team, 2, 0, 2, "b2", "b4") + "}]}"));
        Intent next = null;
        // Advances the main looper clock by 100 ms per round instead of sleeping, for up to 10 s
        // of app time. This lets delayed posts run before WinnerScreen_online is started.
        for (int i = 0; i < 100 && next == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(table).getNextStartedActivity();
        }
        assertEquals(WinnerScreen_online.class.getName(), next.getComponent().getClassName());
    }
}
