/*
 * Records a finished city and advances the tour's unlock progress. It uses the bid whist storage
 * when gameMode is 0 and the spades storage otherwise. call saves the city, unlocks the next city
 * in the same state, and then checks whether gameState's current state is complete; if it is, call
 * opens the following state and its first city. Progress is kept both as Room rows and as
 * preference flags and ids through the static PreferenceManager, and each step picks its database
 * and preference keys by the same gameMode test. The result is always an empty string.
 */
package com.welritia.bidwhistoffline;

import com.database.City;
import com.database.State;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CityUnlockTask implements Callable {
    public final BuyChipsState owner;

    /**
     * Position of the finished city in its state's city list; count is that list's size and bounds
     * the next-city lookup.
     */
    public final int index;
    public final int count;
    public final City city;
    public final State state;

    public CityUnlockTask(int index, int count, BuyChipsState owner, City city, State state) {
        this.owner = owner;
        this.city = city;
        this.state = state;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object call() {
        BuyChipsState adapter = this.owner;
        State state = this.state;
        City c2 = this.city;
        // The state name is set on the city before the insert so that countCitiesInState can find
        // it. This insert also comes before the completion check, so the city just finished is
        // already counted.
        c2.setStateName(state.getStateName());
        UsTourActivity usTourActivity = (UsTourActivity) adapter.activity;
        if (usTourActivity.gameMode == 0) {
            PreferenceManager.roomDatabase.cityDao().insert(c2);
        } else {
            PreferenceManager.roomDatabaseSpades.cityDao().insert(c2);
        }
        // Example: index 2 with count 5 unlocks the city at position 3; with index 4 there is no
        // next city, and only the state check runs.
        int index = this.index + 1;

        // unlock the next city of the same state
        if (index < this.count) {
            City city2 = (City) state.getCityList().get(index);
            city2.setCityUnlock(true);
            city2.setStateName(state.getStateName());
            if (usTourActivity.gameMode == 0) {
                PreferenceManager.roomDatabase.cityDao().insert(city2);
                PreferenceManager.editor.putBoolean("CURRENT_CITY_UNLOCK", true);
                PreferenceManager.commitChanges();
            } else {
                PreferenceManager.roomDatabaseSpades.cityDao().insert(city2);
                PreferenceManager.editor.putBoolean("CURRENT_CITY_UNLOCK_SPADES", true);
                PreferenceManager.commitChanges();
            }
        }
        // Size of the state list for the current mode, used as the upper bound for the current
        // state's id.
        int materialCount = (usTourActivity.gameMode == 0 ? usTourActivity.gameState.bidWhistStates : usTourActivity.gameState.spadesStates).size();
        // The next state opens only if all of these hold: id is below the state count, the
        // required stars are earned, the required referrals are made, and the stored city count
        // for this state name equals its list size.
        State currentState = usTourActivity.gameState.currentState;
        // unlock the next state once the current one is fully completed
        if (currentState.id < materialCount && currentState.getRequiredStar() <= usTourActivity.gameState.currentState.getStateStarEarned() && usTourActivity.gameState.currentState.getRequiredReferFriend() <= usTourActivity.gameState.currentState.getReferredFriend() && usTourActivity.gameState.currentState.getCityList().size() == (usTourActivity.gameMode == 0 ? PreferenceManager.roomDatabase.cityDao() : PreferenceManager.roomDatabaseSpades.cityDao()).countCitiesInState(usTourActivity.gameState.currentState.getStateName())) {
            ArrayList statelist;
            State current;
            if (usTourActivity.gameMode == 0) {
                statelist = usTourActivity.gameState.bidWhistStates;
                current = usTourActivity.gameState.currentState;
            } else {
                statelist = usTourActivity.gameState.spadesStates;
                current = usTourActivity.gameState.currentState;
            }
            // The current state's id is used directly as the list position of the state to open,
            // so id 3 selects element 3; the id check above keeps this position inside the list.
            State newState = (State) statelist.get(current.id);
            newState.setStateUnlock(true);
            // Only the first city of the newly opened state is unlocked.
            City city3 = (City) newState.getCityList().get(0);
            city3.setCityUnlock(true);
            city3.setStateName(newState.getStateName());
            if (usTourActivity.gameMode == 0) {
                // The new state id is committed to preferences before the database rows are
                // written.
                PreferenceManager.editor.putInt("CURRENT_STATE_ID", newState.id);
                PreferenceManager.commitChanges();
                // The analytics event is sent only while the stored unlock flag still reads false.
                if (!PreferenceManager.preferences.getBoolean("CURRENT_STATE_UNLOCK", false)) {
                    PreferenceManager.setCurrentStateUnlock(true);
                    AnalyticsLogger.getInstance(usTourActivity).logStateUnlock(newState.getStateName());
                }
                PreferenceManager.roomDatabase.stateDao().insert(newState);
                PreferenceManager.roomDatabase.cityDao().insert(city3);
            } else {
                PreferenceManager.editor.putInt("CURRENT_STATE_ID_SPADES", newState.id);
                PreferenceManager.commitChanges();
                if (!PreferenceManager.preferences.getBoolean("CURRENT_STATE_UNLOCK_SPADES", false)) {
                    PreferenceManager.setCurrentStateUnlockSpades(true);
                    AnalyticsLogger.getInstance(usTourActivity).logStateUnlock(newState.getStateName());
                }
                PreferenceManager.roomDatabaseSpades.stateDao().insert(newState);
                PreferenceManager.roomDatabaseSpades.cityDao().insert(city3);
            }
        }

        return "";
    }
}
