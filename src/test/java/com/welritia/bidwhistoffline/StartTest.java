package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.utils.PreferenceManager;
import com.welritia.server.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: a first run signs in, then the main menu shows the player's chips; a relaunch goes straight to the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class StartTest {

    @Test
    public void firstRunSignsInAndEndsOnMainMenuWithChips() throws Exception {
        GameServer server = FreePort.serve();
        try {
            // Nothing stored: the splash opens the sign-in screen; the guest sign-in stores the server's id.
            Activity first = StartApp.fromLauncher(10);
            assertEquals(EmailLoginScreen.class, first.getClass());
            // The e-mail sign-in with the server out of reach: the login button takes taps again.
            EmailLoginScreen login = (EmailLoginScreen) first;
            String up = System.getProperty("cardserver.url");
            System.setProperty("cardserver.url", "http://127.0.0.1:" + FreePort.get());
            login.loginButton.performClick();
            // The account picker (opened from a worker thread) answers with an account.
            Intent picker = null;
            for (int i = 0; i < 100 && picker == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(30);
                picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("authAccount", "ann@mail.test"));
            OnlineTablesTest.until(login, () -> login.loginButton.isClickable());
            System.setProperty("cardserver.url", up);
            assertTrue(login.loginButton.isClickable());
            ((EmailLoginScreen) first).guestButton.performClick();
            Activity menu = OnlineTablesTest.until(first, () -> PreferenceManager.getUniqueId().startsWith("U"));
            menu = OnlineTablesTest.follow(menu, 10);
            assertEquals("DashBoard", menu.getClass().getSimpleName());
            assertFalse(PreferenceManager.getUniqueId().isEmpty());
            assertTrue(StartApp.describe(menu), StartApp.describe(menu).contains(GameState2.getInstance().formatChips(PreferenceManager.getChips())));
            // The menu shows the version the manifest gives.
            assertEquals("1.0", ((TextView) menu.findViewById(R.id.version)).getText().toString());
        } finally {
            server.stop();
        }

        // A relaunch with a saved user goes straight to the menu and shows that user's chips.
        PreferenceManager.setChips(123456L);
        PreferenceManager.commitChanges();
        Activity again = StartApp.fromLauncher(15);
        assertEquals("DashBoard", again.getClass().getSimpleName());
        assertTrue(StartApp.describe(again).contains("123,456"));
    }
}
