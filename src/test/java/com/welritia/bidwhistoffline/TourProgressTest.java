/*
 * Seeds GameState2's tour from a two-state JSON list, saves a played Alabama, its city and an
 * unlocked Texas into the Room database, then reparses the list and runs StateSyncTask to check
 * the saved progress is merged back and CURRENT_STATE_ID moves to Texas. It then starts a local
 * GameServer, posts two players at state index 1, loads the counts through PlayerCountLoader and
 * checks the per-state user lists. The server is stopped in finally whether or not the assertions
 * pass.
 */
package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.database.City;
import com.database.State;
import com.database.UsTourRoomDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.PlayerCount;
import com.utils.PreferenceManager;
import com.welritia.server.GameServer;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tour's states take the progress stored in Room and the players the server counted. */
@RunWith(RobolectricTestRunner.class)
public class TourProgressTest {
    /**
     * Texas has no stateUnlock key, so the freshly parsed list starts with it locked, as asserted
     * before the sync.
     */
    static final String TOUR = "[{\"id\":1,\"state_name\":\"Alabama\",\"requiredStar\":3,\"stateUnlock\":true,\"cityList\":"
            + "[{\"id\":1,\"state_name\":\"Alabama\",\"city_name\":\"Mobile\",\"star\":-1,\"cityUnlock\":true}]},"
            + "{\"id\":2,\"state_name\":\"Texas\",\"requiredStar\":3,\"cityList\":"
            + "[{\"id\":2,\"state_name\":\"Texas\",\"city_name\":\"Austin\",\"star\":-1}]}]";

    @Test
    public void statesTakeStoredProgressAndServerPlayerCounts() throws Exception {
        GameState2 game = GameState2.getInstance();
        game.bidWhistStates = new Gson().fromJson(TOUR, new TypeToken<ArrayList<State>>() {}.getType());
        PreferenceManager.roomDatabase = UsTourRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        // A won game in Mobile (3 stars) that unlocked Texas, as it was saved.
        State alabama = game.bidWhistStates.get(0);
        alabama.setStateStarEarned(3);
        City mobile = (City) alabama.getCityList().get(0);
        mobile.setStar(3);
        // The JSON round trip gives a separate Texas object, so unlocking it changes only what is
        // saved, not the list entry.
        State texas = new Gson().fromJson(new Gson().toJson(game.bidWhistStates.get(1)), State.class);
        texas.setStateUnlock(true);
        // Room refuses queries on the main thread unless built to allow them; get() waits until
        // all three rows are written.
        Executors.newSingleThreadExecutor().submit(() -> {
            PreferenceManager.roomDatabase.stateDao().insert(alabama);
            PreferenceManager.roomDatabase.cityDao().insert(mobile);
            PreferenceManager.roomDatabase.stateDao().insert(texas);
        }).get();
        // Reparsing discards the in-memory changes, so the later assertions can only pass through
        // what StateSyncTask reads back.
        game.bidWhistStates = new Gson().fromJson(TOUR, new TypeToken<ArrayList<State>>() {}.getType());
        assertFalse(game.bidWhistStates.get(1).isStateUnlock());

        Executors.newSingleThreadExecutor().submit(new StateSyncTask(game, 0)).get();
        assertTrue(game.bidWhistStates.get(1).isStateUnlock());
        assertEquals(3, game.bidWhistStates.get(0).getStateStarEarned());
        assertEquals(3, ((City) game.bidWhistStates.get(0).getCityList().get(0)).getStar());
        // A missing key would read as 1; 2 is Texas's id.
        assertEquals(2, PreferenceManager.preferences.getInt("CURRENT_STATE_ID", 1));

        GameServer server = FreePort.serve();
        try {
            for (String player : new String[]{"p1", "p2"}) {
                ApiRequest count = new ApiRequest("https://main.cardserver.example:3000/ustourCount");
                count.setJsonBody(new JSONObject().put("userId", player).put("stateIndex", 1));
                ServerCallsTest.call(new ApiClient(count));
            }
            FormRequest counts = new FormRequest("https://main.cardserver.example:3000/getUsTourCount");
            new ApiClient(counts, false).execute(new PlayerCountLoader(game, new int[1], () -> { }, 0));
            // Up to 100 polls of 50 ms, about 5 s; idling the main looper lets posted callbacks
            // run.
            for (int i = 0; i < 100 && game.firstPlayerCount == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ArrayList data = new ArrayList(game.firstPlayerCount.getData());
            // Both players posted stateIndex 1, so entry 0 stays empty and entry 1 holds both.
            assertEquals(0, ((PlayerCount.Data) data.get(0)).getUserIds().size());
            assertEquals(2, ((PlayerCount.Data) data.get(1)).getUserIds().size());
        } finally {
            server.stop();
        }
    }
}
