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

/** Refer and earn: a friend's code is entered (an empty one refused) and brings its chips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class ReferAndEarnTest {

    @Test
    public void friendsCodeOpensItsBonusAndEmptyCodeIsRefused() throws Exception {
        Activity menu = StartApp.launch(15);
        int port = FreePort.get();
        GameServer server = new GameServer(port);
        server.start();
        System.setProperty("cardserver.url", "http://127.0.0.1:" + port);
        try {
            // The friend is a player the server knows, with the code FRIEND7.
            ApiRequest signIn = new ApiRequest("https://main.cardserver.example:3000/signIn");
            signIn.params.put("email", "friend@mail.test");
            String friend = new JSONObject(ServerCallsTest.call(new ApiClient(signIn))).getJSONObject("data").getString("unique_id");
            ApiRequest update = new ApiRequest("https://main.cardserver.example:3000/updateData");
            update.setJsonBody(new JSONObject().put("unique_id", friend).put("game_data", new JSONObject().put("refer_code", "FRIEND7")));
            ServerCallsTest.call(new ApiClient(update));
            GameState2.getInstance().codeBonus = 2500;

            TourQuestTest.tap(menu.findViewById(R.id.btn_refer_earn));
            ReferAndEarn screen = (ReferAndEarn) TourQuestTest.follow(menu);
            screen.binding.titleText.performClick();
            screen.joinBinding.btnJoin.performClick();
            assertEquals(screen.getString(R.string.enter_valid_otp), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertNull(shadowOf(screen).getNextStartedActivity());

            screen.binding.titleText.performClick();
            screen.joinBinding.codeInput.setText("FRIEND7");
            screen.joinBinding.btnJoin.performClick();
            Intent bonus = null;
            for (int i = 0; i < 100 && bonus == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                bonus = shadowOf(screen).getNextStartedActivity();
            }
            assertEquals("com.welritia.bidwhistoffline.MagicBonus", bonus.getComponent().getClassName());
            assertEquals(2500L, bonus.getLongExtra("ReferChips", 0));
            assertTrue(PreferenceManager.preferences.getBoolean("ALREADY_REFERRED", false));
        } finally {
            server.stop();
        }
    }
}
