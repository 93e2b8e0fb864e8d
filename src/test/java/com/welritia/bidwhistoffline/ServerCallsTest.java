package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welritia.server.GameServer;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's HTTP calls (built as ServerTask and CallableTask build them) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    static GameServer server;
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

    static String call(ApiClient client) throws InterruptedException {
        AtomicReference<String> reply = new AtomicReference<>("pending");
        client.execute((ResponseListener) reply::set);
        for (int i = 0; i < 100 && "pending".equals(reply.get()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.get();
    }

    static JSONObject signIn(String email) throws Exception {
        ApiRequest request = new ApiRequest("https://main.cardserver.example:3000/signIn");
        request.params.put("email", email);
        request.params.put("user_id", "device-" + email);
        return new JSONObject(call(new ApiClient(request)));
    }

    @Test
    public void signInKeepsPlayerDataAcrossSessions() throws Exception {
        JSONObject first = signIn("ann@mail.test").getJSONObject("data");
        JSONObject sync = new JSONObject().put("unique_id", first.getString("unique_id"))
                .put("game_data", new JSONObject().put("USERNAME", "Ann").put("Chips", 23456));
        ApiRequest update = new ApiRequest("https://main.cardserver.example:3000/updateData");
        update.setJsonBody(sync);
        assertEquals(false, new JSONObject(call(new ApiClient(update))).getBoolean("err"));

        JSONObject again = signIn("ann@mail.test").getJSONObject("data");
        assertEquals(first.getString("_id"), again.getString("_id"));
        assertEquals(23456, again.getJSONObject("game_data").getLong("Chips"));

        ApiRequest guest = new ApiRequest("https://api.example:3000/login");
        guest.setJsonBody(new JSONObject().put("user_id", "guest-device").put("initial_coins", 10000));
        JSONObject guestData = new JSONObject(call(new ApiClient(guest))).getJSONObject("data");
        assertEquals("Guest", guestData.getJSONObject("game_data").getString("USERNAME"));
    }

    @Test
    public void leaderboardListsStoredPlayersByChips() throws Exception {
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
    }

    @Test
    public void unreachableServerGivesTheListenerNoReply() throws Exception {
        System.setProperty("cardserver.url", "http://127.0.0.1:" + FreePort.get());
        try {
            assertNull(call(new ApiClient(new ApiRequest("https://main.cardserver.example:3000/signIn"))));
        } finally {
            System.setProperty("cardserver.url", url);
        }
    }
}
