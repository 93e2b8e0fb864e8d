package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** The social platforms listed from the menu: each platform's link opened, and back on the menu its reward stored and paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class SocialRewardTest {

    @Test
    public void platformFollowedFromTheMenuPaysItsReward() throws Exception {
        GameServer server = FreePort.serve();
        try {
            // The player the server knows, as the sign-in stores it.
            String id = ServerCallsTest.signIn("social@mail.test").getJSONObject("data").getString("_id");
            ServerCallsTest.signIn("ann@mail.test"); // another player for the Leaders list
            PreferenceManager.editor.putString("_ids", id);
            PreferenceManager.commitChanges();
            DashBoard menu = (DashBoard) StartApp.launch(15);
            // Once the menu's data is in, its offer of free-chips videos (after the rate-us step); closing it lists the platforms.
            for (int i = 0; i < 300 && (menu.freeRewardDialog == null || !menu.freeRewardDialog.isShowing()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            assertEquals(android.view.View.VISIBLE, menu.bindings.headerLayout.getVisibility()); // the community button
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            menu.freeRewardDialog.findViewById(R.id.close).performClick();
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            assertTrue(menu.socialDialog.isShowing());
            android.view.ViewGroup rows = menu.socialDialog.findViewById(R.id.social_platform_list);
            assertEquals(3, rows.getChildCount());
            for (int row = 0; row < 3; row++) {
                SocialMedia platform = (SocialMedia) menu.socialMediaHolder.getData().get(row);
                ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
                rows.getChildAt(row).findViewById(R.id.social_row_claim_box).performClick();
                Intent link = shadowOf(menu).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                assertEquals(platform.getLink(), link.getDataString());
                assertTrue(platform.isCollected());

                long chips = PreferenceManager.getChips();
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(menu);
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(menu);
                for (int i = 0; i < 100 && (menu.rewardDialog == null || !menu.rewardDialog.isShowing()); i++) {
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                }
                assertEquals(chips + platform.getAmount(), PreferenceManager.getChips());
                assertEquals(menu.gameState.formatChips(chips + platform.getAmount()), menu.bindings.headerText.getText().toString());
                assertTrue(((TextView) menu.rewardDialog.findViewById(R.id.txtRewardedValue)).getText().toString().contains(menu.gameState.formatChips(platform.getAmount())));
                ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
                menu.rewardDialog.findViewById(R.id.btn_continue).performClick();
                assertTrue(!menu.rewardDialog.isShowing());
            }

            // Each once: a row drawn collected, its second tap opens nothing; back on the menu again, nothing more is paid.
            assertEquals(android.view.View.VISIBLE, rows.getChildAt(0).findViewById(R.id.social_row_ribbon).getVisibility());
            shadowOf(menu).clearNextStartedActivities(); // the lobbies the collect dialogs' Continue opened
            ProfileSettingsTest.tap(rows.getChildAt(0).findViewById(R.id.social_row_claim_box));
            assertNull(shadowOf(menu).getNextStartedActivity());
            long chips = PreferenceManager.getChips();
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(menu);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(menu);
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            assertEquals(chips, PreferenceManager.getChips());

            // Leaders before a messaging token is stored: nothing is fetched, the wait goes and Leaders takes taps again.
            String token = PreferenceManager.getFcmToken();
            PreferenceManager.editor.putString("fcm_token", "");
            PreferenceManager.commitChanges();
            ProfileSettingsTest.tap(menu.findViewById(R.id.leder));
            assertNull(menu.gameState.progressDialog);
            assertTrue(menu.binding.cardIconD.isClickable());
            PreferenceManager.editor.putString("fcm_token", token);
            PreferenceManager.commitChanges();

            // The menu's Leaders: the server's players listed.
            ProfileSettingsTest.tap(menu.findViewById(R.id.leder));
            for (int i = 0; i < 100 && (menu.leaderboardDialog == null || !menu.leaderboardDialog.isShowing()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            androidx.recyclerview.widget.RecyclerView leaders = menu.leaderboardDialog.findViewById(R.id.leader_item);
            assertEquals(3, leaders.getAdapter().getItemCount()); // the two players, then the player's own row
            assertTrue(StartApp.describe2(leaders), StartApp.describe2(leaders).contains("ann"));
            // The player's own row (first: the rewards' chips): rank 1, shown as its shield.
            assertEquals(android.view.View.VISIBLE, menu.leaderboardDialog.findViewById(R.id.Image_shild).getVisibility());
            assertEquals(android.view.View.GONE, menu.leaderboardDialog.findViewById(R.id.Rank).getVisibility());

            // The server keeps them: each platform is collected, none is left to collect.
            ApiRequest get = new ApiRequest("https://main.cardserver.example:3000/getSocialReward");
            get.setJsonBody(new JSONObject().put("UserId", id));
            JSONObject answer = new JSONObject(ServerCallsTest.call(new ApiClient(get)));
            for (int row = 0; row < 3; row++) {
                assertTrue(answer.getJSONArray("data").getJSONObject(row).getBoolean("collected"));
            }
            assertTrue(!answer.getBoolean("toLaunch"));
        } finally {
            server.stop();
        }
    }
}
