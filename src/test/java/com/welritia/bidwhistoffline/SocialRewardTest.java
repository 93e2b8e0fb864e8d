package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.melsatro.SocialMedia;
import com.utils.PreferenceManager;
import com.welritia.server.GameServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A social platform's reward: its link opened, and back on the menu the reward stored and paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class SocialRewardTest {

    @Test
    public void platformFollowedFromTheMenuPaysItsReward() throws Exception {
        int port = FreePort.get();
        GameServer server = new GameServer(port);
        server.start();
        System.setProperty("cardserver.url", "http://127.0.0.1:" + port);
        try {
            // The player the server knows, as the sign-in stores it.
            String id = ServerCallsTest.signIn("social@mail.test").getJSONObject("data").getString("_id");
            PreferenceManager.editor.putString("_ids", id);
            PreferenceManager.commitChanges();
            DashBoard menu = (DashBoard) StartApp.launch(15);
            for (int i = 0; i < 100 && menu.socialMediaHolder == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            SocialMedia instagram = (SocialMedia) menu.socialMediaHolder.getData().get(1);
            assertEquals("Instagram", instagram.getPlatform());

            // The menu's own offer of its free-chips videos (as after its rate-us step); closing it shows the platforms.
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            menu.continueAfterRateUs(false, true);
            menu.freeRewardDialog.findViewById(R.id.close).performClick();
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            assertTrue(menu.socialDialog.isShowing());
            android.view.ViewGroup rows = menu.socialDialog.findViewById(R.id.social_platform_list);
            assertEquals(menu.socialMediaHolder.getData().size(), rows.getChildCount());
            rows.getChildAt(1).findViewById(R.id.social_row_claim_box).performClick();
            Intent link = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(instagram.getLink(), link.getDataString());
            assertTrue(instagram.isCollected());

            long chips = PreferenceManager.getChips();
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(menu);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(menu);
            for (int i = 0; i < 100 && (menu.rewardDialog == null || !menu.rewardDialog.isShowing()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            assertEquals(chips + instagram.getAmount(), PreferenceManager.getChips());
            assertEquals(menu.gameState.formatChips(chips + instagram.getAmount()), menu.bindings.headerText.getText().toString());
            assertTrue(((TextView) menu.rewardDialog.findViewById(R.id.txtRewardedValue)).getText().toString().contains(menu.gameState.formatChips(instagram.getAmount())));
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            menu.rewardDialog.findViewById(R.id.btn_continue).performClick();
            assertTrue(!menu.rewardDialog.isShowing());

            // The server keeps it: the platform is collected, the others are left to collect.
            ApiRequest get = new ApiRequest("https://main.cardserver.example:3000/getSocialReward");
            get.setJsonBody(new JSONObject().put("UserId", id));
            JSONObject answer = new JSONObject(ServerCallsTest.call(new ApiClient(get)));
            assertTrue(answer.getJSONArray("data").getJSONObject(1).getBoolean("collected"));
            assertTrue(!answer.getJSONArray("data").getJSONObject(0).getBoolean("collected"));
            assertTrue(answer.getBoolean("toLaunch"));
        } finally {
            server.stop();
        }
    }
}
