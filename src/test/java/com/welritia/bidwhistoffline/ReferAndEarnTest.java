package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.utils.PreferenceManager;
import com.welritia.server.GameServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Refer and earn from the menu: the player's own code (given at sign-in) is shared; a friend's code is entered
 * (an empty one refused), brings the chips the menu's remote settings give, and a second code is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class ReferAndEarnTest {

    @Test
    public void ownCodeIsSharedAndAFriendsCodePaysOnce() throws Exception {
        GameServer server = FreePort.serve();
        try {
            // The friend is a player the server knows, with the code FRIEND7.
            ApiRequest signIn = new ApiRequest("https://main.cardserver.example:3000/signIn");
            signIn.params.put("email", "friend@mail.test");
            String friend = new JSONObject(ServerCallsTest.call(new ApiClient(signIn))).getJSONObject("data").getString("unique_id");
            ApiRequest update = new ApiRequest("https://main.cardserver.example:3000/updateData");
            update.setJsonBody(new JSONObject().put("unique_id", friend).put("game_data", new JSONObject().put("refer_code", "FRIEND7")));
            ServerCallsTest.call(new ApiClient(update));

            // A first run: the guest sign-in brings this player's own code.
            EmailLoginScreen login = (EmailLoginScreen) StartApp.fromLauncher(10);
            login.guestButton.performClick();
            Activity menu = OnlineTablesTest.until(login, () -> !PreferenceManager.getUniqueId().isEmpty());
            menu = OnlineTablesTest.follow(menu, 10);
            String own = PreferenceManager.prefs.getString("referrer_code", "");
            assertTrue(own, own.matches("R\\d+"));

            TourQuestTest.tap(menu.findViewById(R.id.btn_refer_earn));
            ReferAndEarn screen = (ReferAndEarn) TourQuestTest.follow(menu);
            screen.binding.tableImage.performClick();
            Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Referral code: " + own));

            screen.binding.titleText.performClick();
            screen.joinBinding.btnJoin.performClick();
            assertEquals(screen.getString(R.string.enter_valid_otp), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertNull(shadowOf(screen).getNextStartedActivity());

            Intent bonus = enter(screen, "FRIEND7");
            assertEquals("com.welritia.bidwhistoffline.MagicBonus", bonus.getComponent().getClassName());
            assertEquals(2500L, bonus.getLongExtra("ReferChips", 0));
            assertTrue(PreferenceManager.preferences.getBoolean("ALREADY_REFERRED", false));

            // The same code again is refused: no second bonus.
            assertNull(enter(screen, "FRIEND7"));
            assertEquals("Already Referred", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            server.stop();
        }
    }

    /** Enters a code in the screen's code dialog; the screen started on the server's answer, if any. */
    static Intent enter(ReferAndEarn screen, String code) throws Exception {
        screen.binding.titleText.performClick();
        screen.joinBinding.codeInput.setText(code);
        screen.joinBinding.btnJoin.performClick();
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(screen).getNextStartedActivity();
        }
        return started;
    }
}
