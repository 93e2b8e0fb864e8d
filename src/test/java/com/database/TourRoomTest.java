/*
 * Checks the Room DAOs of the US tour: it fills the city and state tables, reads star totals,
 * played-city counts and states joined with their cities, then clears both tables and reads them
 * again. Every DAO call goes through off(), so the queries never run on the test's main thread.
 */
package com.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The US tour's Room queries (the DAOs refuse the main thread, so they run on a worker). */
@RunWith(RobolectricTestRunner.class)
public class TourRoomTest {

    /**
     * Submits the work to a new single-thread executor and blocks on get(), so the result comes
     * back to the caller. An exception thrown inside the DAO call reaches the test wrapped in an
     * ExecutionException.
     */
    static <T> T off(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * A star of -2 marks the city as locked; any other value, including -1, leaves it unlocked.
     * For example, Houston (-1) stays unlocked but is still unplayed.
     */
    static City city(String state, String name, int id, int star) {
        City city = new City();
        city.setStateName(state);
        city.setCityName(name);
        city.setId(id);
        city.setStar(star);
        city.setCityUnlock(star != -2);
        return city;
    }

    /**
     * Every state built here needs 4 stars. The id is written to the field directly, not through a
     * setter.
     */
    static State state(int id, String name, int earned, boolean unlocked) {
        State state = new State();
        state.id = id;
        state.setStateName(name);
        state.setStateStarEarned(earned);
        state.setRequiredStar(4);
        state.setStateUnlock(unlocked);
        return state;
    }

    @Test
    public void starsCountOnlyPlayedCitiesAndStatesComeWithTheirCities() throws Exception {
        UsTourRoomDatabase db = UsTourRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        CityDAO cities = db.cityDao();
        StateDAO states = db.stateDao();
        off(() -> {
            cities.insertAll(new ArrayList<>(Arrays.asList(city("Texas", "Austin", 1, 3), city("Texas", "Dallas", 2, 2),
                    city("Texas", "Houston", 3, -1), city("Ohio", "Akron", 4, 1))));
            // A city saved again (same state and name) replaces its row: Dallas now has 1 star.
            cities.insert(city("Texas", "Dallas", 2, 1));
            // Ohio is inserted before Texas, yet the assertions below expect Texas (id 1) first
            // from getAll. The second Ohio insert below has the same id and is expected to replace
            // the first, since the test asserts that Ohio is unlocked.
            states.insertAll(new ArrayList<>(Arrays.asList(state(2, "Ohio", 1, false), state(1, "Texas", 4, true))));
            states.insert(state(2, "Ohio", 1, true));
            return null;
        });
        // -1 (unplayed) counts for nothing: 3 + 1 + 1.
        assertEquals(5, (int) off(cities::getTotalStars));
        // A state's played cities: Houston (-1) is not one yet.
        assertEquals(2, (int) off(() -> cities.countCitiesInState("Texas")));
        // A state that has no rows counts as 0.
        assertEquals(0, (int) off(() -> cities.countCitiesInState("Utah")));

        // getAll returns a raw ArrayList, so its items are cast to StateWithCities. Texas lists 3
        // cities, which includes unplayed Houston: the joined cities are not filtered by star.
        ArrayList all = off(states::getAll);
        assertEquals(2, all.size());
        StateWithCities texas = (StateWithCities) all.get(0);
        assertEquals("Texas", texas.state.getStateName());
        assertEquals(3, texas.cities.size());
        StateWithCities ohio = (StateWithCities) all.get(1);
        assertTrue(ohio.state.isStateUnlock());
        assertEquals("Akron", ohio.cities.get(0).getCityName());

        // Clearing both tables in one worker call leaves nothing behind for later tests. The
        // totals read afterwards show that an empty city table sums to 0.
        off(() -> {
            states.deleteAll();
            cities.deleteAll();
            return null;
        });
        assertEquals(0, off(states::getAll).size());
        assertEquals(0, (int) off(cities::getTotalStars));
    }
}
