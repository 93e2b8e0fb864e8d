/*
 * Tests the app's request classes, ApiRequest and FormRequest sent through ApiClient, against a
 * GameServer running on a free port. The class starts one server and saves the cardserver.url
 * system property. Tests that start another server or change the property put it back in a finally
 * block. call turns ApiClient's callback into a blocking read by polling the main looper. leaders
 * checks the Leaders dialog of any screen against a board fetched directly from the same server.
 */
package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.PreferenceManager;

import com.welritia.server.GameServer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app's HTTP calls (built as ServerTask and CallableTask build them) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    static GameServer server;
    /**
     * Read after the server starts, so it holds the URL the shared server set; restored whenever a
     * test changes the property.
     */
    static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        server = FreePort.serve();
        url = System.getProperty("cardserver.url");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The reference starts as "pending" so a reply of null can be told apart from no reply yet.
     * The caller gets "pending" back if nothing arrives within about 5 s (100 rounds of 50 ms).
     */
    static String call(ApiClient client) throws InterruptedException {
        AtomicReference<String> reply = new AtomicReference<>("pending");
        client.execute((ResponseListener) reply::set);
        for (int i = 0; i < 100 && "pending".equals(reply.get()); i++) {
            Thread.sleep(50);
            // Idling the main looper runs the listener once the request thread posts the reply.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.get();
    }

    static JSONObject signIn(String email) throws Exception {
        ApiRequest request = new ApiRequest("https://main.cardserver.example:3000/signIn");
        request.params.put("email", email);
        // The user id is derived from the email, so signing in again with the same email sends the
        // same pair.
        request.params.put("user_id", "device-" + email);
        return new JSONObject(call(new ApiClient(request)));
    }

    @Test
    public void signInKeepsPlayerDataAcrossSessions() throws Exception {
        JSONObject first = signIn("ann@mail.test").getJSONObject("data");
        // Stores chips 23456 for the player; the second sign-in must return the same _id and these
        // chips.
        JSONObject sync = new JSONObject().put("unique_id", first.getString("unique_id"))
                .put("game_data", new JSONObject().put("USERNAME", "Ann").put("Chips", 23456));
        ApiRequest update = new ApiRequest("https://main.cardserver.example:3000/updateData");
        update.setJsonBody(sync);
        assertEquals(false, new JSONObject(call(new ApiClient(update))).getBoolean("err"));

        JSONObject again = signIn("ann@mail.test").getJSONObject("data");
        assertEquals(first.getString("_id"), again.getString("_id"));
        assertEquals(23456, again.getJSONObject("game_data").getLong("Chips"));

        ApiRequest guest = new ApiRequest("https://api.example:3000/login");
        // A guest login sends only a device id and starting coins and is expected to come back
        // with the username Guest.
        guest.setJsonBody(new JSONObject().put("user_id", "guest-device").put("initial_coins", 10000));
        JSONObject guestData = new JSONObject(call(new ApiClient(guest))).getJSONObject("data");
        assertEquals("Guest", guestData.getJSONObject("game_data").getString("USERNAME"));
    }

    /**
     * Leaders tapped on a screen: the server's players (the player's own row last) listed and the player's rank shown;
     * the pinned own row at _144sdp while the player's row lies 7 or more rows below the first one shown, gone while
     * it shows, on top once scrolled past; the X closes the list and leaves no wait up.
     */
    static void leaders(Activity screen) throws Exception {
        // The board is fetched directly first as the expected answer; the player's own row is its
        // last element.
        JSONArray board = new JSONArray(call(new ApiClient(new FormRequest("https://api.example:3000/getLeaderboard?unique_id=" + PreferenceManager.getUniqueId()), false)));
        // The latest dialog before the tap lets the wait loop tell when a new dialog with the list
        // has appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        ProfileSettingsTest.tap(screen.findViewById(R.id.leder));
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == before || ShadowDialog.getLatestDialog().findViewById(R.id.leader_item) == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.leader_item);
        assertEquals(board.length(), list.getAdapter().getItemCount());
        assertTrue(StartApp.describe2(list), StartApp.describe2(list).contains("Cy"));
        int rank = board.getJSONObject(board.length() - 1).getInt("rank");
        View pinned = dialog.findViewById(R.id.my_data);
        assertEquals("" + rank, ((TextView) pinned.findViewById(R.id.Rank)).getText().toString());
        float low = screen.getResources().getDimension(R.dimen._144sdp);
        // Scroll cases for the pinned row. With rank 12 the first positions are 0, 11, 9 and 0. At
        // 0 the player's row is 11 below, so the pin sits at _144sdp; at 11 the row is at the top,
        // so the pin is at y 0. At 9 the row is 2 below the first shown row, so the pin is gone.
        for (int first : new int[]{0, rank - 1, rank - 3, 0}) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(first, 0);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(first, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
            assertEquals("row " + first, first == rank - 3 ? View.GONE : View.VISIBLE, pinned.getVisibility());
            // The allowed error is half a pixel.
            assertEquals("row " + first, first == 0 ? low : 0f, pinned.getY(), 0.5f);
        }
        ProfileSettingsTest.tap(dialog.findViewById(R.id.close));
        assertTrue(!dialog.isShowing());
        Dialog wait = GameState2.getInstance().progressDialog;
        // Any wait dialog left over from opening the list must be gone.
        assertTrue(wait == null || !wait.isShowing());
    }

    @Test
    @Config(qualifiers = "w800dp-h400dp-land")
    public void leaderboardListsStoredPlayersByChips() throws Exception {
        // A server with no player stored yet lists none: the lobby's Leaders takes its wait away and opens no list.
        GameServer empty = FreePort.serve();
        try {
            // With the empty server serving, the lobby's Leaders finds no players to list.
            BidwhistSubAct lobby = StoreJobsTest.openLobby();
            ProfileSettingsTest.tap(lobby.findViewById(R.id.leder));
            // Waits up to 5 s for the lobby's wait dialog to close.
            for (int i = 0; i < 100 && lobby.gameData.progressDialog != null && lobby.gameData.progressDialog.isShowing(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            assertTrue(lobby.gameData.progressDialog == null || !lobby.gameData.progressDialog.isShowing());
            assertTrue(lobby.leaderboardDialog == null);
        } finally {
            empty.stop();
            // Points requests back at the class's shared server before the sign-ins below.
            System.setProperty("cardserver.url", url);
        }
        signIn("bob@mail.test");
        String uniqueId = signIn("cy@mail.test").getJSONObject("data").getString("unique_id");
        ApiRequest update = new ApiRequest("https://main.cardserver.example:3000/updateData");
        update.setJsonBody(new JSONObject().put("unique_id", uniqueId)
                .put("game_data", new JSONObject().put("USERNAME", "Cy").put("Chips", 999999)));
        call(new ApiClient(update));

        FormRequest board = new FormRequest("https://api.example:3000/getLeaderboard?unique_id=" + uniqueId);
        JSONArray players = new JSONArray(call(new ApiClient(board, false)));
        assertEquals("Cy", players.getJSONObject(0).getString("username"));
        assertTrue(players.toString().contains("bob"));

        // Eight more players above the player and eight below: each Leaders list scrolls past the player's row.
        for (int i = 0; i < 16; i++) {
            ApiRequest other = new ApiRequest("https://api.example:3000/login");
            // The first eight get 500000+i coins and the last eight get i coins (0 to 7), placing
            // eight players above and eight below.
            other.setJsonBody(new JSONObject().put("user_id", "device-" + i).put("initial_coins", i < 8 ? 500000 + i : i));
            call(new ApiClient(other));
        }
        // The saved unique id decides whose rank and pinned row each Leaders list shows;
        // commitChanges stores it before the screens read it.
        PreferenceManager.setUniqueId(signIn("ann@mail.test").getJSONObject("data").getString("unique_id"));
        PreferenceManager.commitChanges();
        leaders(StartApp.launch(15));
        BidwhistSubAct bidWhist = StoreJobsTest.openLobby();
        // Each lobby opens Leaders twice to check that a second opening still lists, pins and
        // closes correctly.
        leaders(bidWhist);
        leaders(bidWhist);
        SpadesSubActivity spades = SpadesSoloTest.lobby();
        leaders(spades);
        leaders(spades);
    }

    @Test
    public void unreachableServerGivesTheListenerNoReply() throws Exception {
        // Nothing listens on a fresh free port. A null result means the listener was called with
        // null rather than left at "pending".
        System.setProperty("cardserver.url", "http://127.0.0.1:" + FreePort.get());
        try {
            assertNull(call(new ApiClient(new ApiRequest("https://main.cardserver.example:3000/signIn"))));
        } finally {
            System.setProperty("cardserver.url", url);
        }
    }
}
