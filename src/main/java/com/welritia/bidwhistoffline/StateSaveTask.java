/*
 * Saves the result of a finished city level and, once a state is complete, unlocks the next state.
 * call reads the current state and city from the activity's game manager and raises the city's
 * star to the better of the table level and its stored value. It adds the gain to the state's
 * total and saves both through the database that gameId selects: roomDatabase for 0,
 * roomDatabaseSpades otherwise. It then checks stars, referrals and saved city count; if all pass,
 * it unlocks the next state and its first city, stores the new id in preferences and saves them.
 */
package com.welritia.bidwhistoffline;

import com.database.City;
import com.database.State;
import com.utils.PreferenceManager;

import java.util.concurrent.Callable;

public final class StateSaveTask implements Callable {
    public final TournamentActivity activity;
    public final boolean resetStateOnFinish;

    public StateSaveTask(TournamentActivity activity, boolean resetStateOnFinish) {
        super();
        this.activity = activity;
        this.resetStateOnFinish = resetStateOnFinish;
    }

    @Override
    public Object call() {
        TournamentActivity activity = this.activity;
        // The city is saved carrying its state's name, and the later countCitiesInState query
        // takes that name as its key.
        activity.gameManager.currentCity.setStateName(activity.gameManager.currentState.getStateName());
        int points = activity.gameManager.table.getLevel();
        // Only the best result is kept: with level 2 and a stored star of 3, the city keeps 3.
        int bestStar = Math.max(points, activity.gameManager.currentCity.getStar());
        // When the stored star is -1 the whole level is added, because subtracting -1 below would
        // add one star too many.
        if(activity.gameManager.currentCity.getStar() == -1) {
            State state = activity.gameManager.currentState;
            state.setStateStarEarned(state.getStateStarEarned() + points);
        }
        else {
            State state = activity.gameManager.currentState;
            // Only the improvement is added: with old 1 and level 3 the total gains 2, and with
            // old 3 and level 2 it gains 0.
            state.setStateStarEarned(state.getStateStarEarned() + bestStar - activity.gameManager.currentCity.getStar());
        }
        activity.gameManager.currentCity.setStar(bestStar);
        // gameId 0 selects roomDatabase and any other value selects roomDatabaseSpades. The same
        // split repeats in the unlock step.
        if(activity.gameId == 0) {
            PreferenceManager.roomDatabase.stateDao().insert(activity.gameManager.currentState);
            PreferenceManager.roomDatabase.cityDao().insert(activity.gameManager.currentCity);
        }
        else {
            PreferenceManager.roomDatabaseSpades.stateDao().insert(activity.gameManager.currentState);
            PreferenceManager.roomDatabaseSpades.cityDao().insert(activity.gameManager.currentCity);
        }
        // Unlock the next state once the current one is fully completed
        if(activity.gameId == 0) {
            // The current id is used as the list index of the next state, so it must be below the
            // list size. With three states, a current id of 3 skips unlocking.
            if(activity.gameManager.currentState.id < activity.gameManager.bidWhistStates.size()) {
                if(activity.gameManager.currentState.getRequiredStar() <= activity.gameManager.currentState.getStateStarEarned()) {
                    if(activity.gameManager.currentState.getRequiredReferFriend() <= activity.gameManager.currentState.getReferredFriend()) {
                        // All of these must hold: enough stars, enough referred friends, and as
                        // many saved cities for this state as its city list holds.
                        if(activity.gameManager.currentState.getCityList().size() == PreferenceManager.roomDatabase.cityDao().countCitiesInState(activity.gameManager.currentState.getStateName())) {
                            State nextState = (State)activity.gameManager.bidWhistStates.get(activity.gameManager.currentState.id);
                            nextState.setStateUnlock(true);
                            // The next state's first city is unlocked and tagged with that state's
                            // name before both are saved.
                            City nextCity = (City)nextState.getCityList().get(0);
                            nextCity.setCityUnlock(true);
                            nextCity.setStateName(nextState.getStateName());
                            int nextStateId = nextState.id;
                            // The new state id is committed to preferences before the unlock flag
                            // is read.
                            PreferenceManager.editor.putInt("CURRENT_STATE_ID", nextStateId);
                            PreferenceManager.commitChanges();
                            // The analytics event is logged only while the flag is false, and the
                            // flag is then set. Later saves therefore skip the event as long as
                            // the flag stays true.
                            if(!PreferenceManager.preferences.getBoolean("CURRENT_STATE_UNLOCK", false)) {
                                PreferenceManager.setCurrentStateUnlock(true);
                                AnalyticsLogger.getInstance(activity).logStateUnlock(nextState.getStateName());
                            }
                            PreferenceManager.roomDatabase.stateDao().insert(nextState);
                            PreferenceManager.roomDatabase.cityDao().insert(nextCity);
                        }
                    }
                }
            }
        }
        else {
            // The same unlock rules apply here, using the Spades list, database and preference
            // keys.
            if(activity.gameManager.currentState.id < activity.gameManager.spadesStates.size()) {
                if(activity.gameManager.currentState.getRequiredStar() <= activity.gameManager.currentState.getStateStarEarned()) {
                    if(activity.gameManager.currentState.getRequiredReferFriend() <= activity.gameManager.currentState.getReferredFriend()) {
                        if(activity.gameManager.currentState.getCityList().size() == PreferenceManager.roomDatabaseSpades.cityDao().countCitiesInState(activity.gameManager.currentState.getStateName())) {
                            State nextState = (State)activity.gameManager.spadesStates.get(activity.gameManager.currentState.id);
                            nextState.setStateUnlock(true);
                            City nextCity = (City)nextState.getCityList().get(0);
                            nextCity.setCityUnlock(true);
                            nextCity.setStateName(nextState.getStateName());
                            int nextStateId = nextState.id;
                            PreferenceManager.editor.putInt("CURRENT_STATE_ID_SPADES", nextStateId);
                            PreferenceManager.commitChanges();
                            if(!PreferenceManager.preferences.getBoolean("CURRENT_STATE_UNLOCK_SPADES", false)) {
                                PreferenceManager.setCurrentStateUnlockSpades(true);
                                AnalyticsLogger.getInstance(activity).logStateUnlock(nextState.getStateName());
                            }
                            PreferenceManager.roomDatabaseSpades.stateDao().insert(nextState);
                            PreferenceManager.roomDatabaseSpades.cityDao().insert(nextCity);
                        }
                    }
                }
            }
        }
        // When requested, the current state and city are cleared after saving, so later reads from
        // the game manager see null.
        if(this.resetStateOnFinish) {
            activity.gameManager.currentState = null;
            activity.gameManager.currentCity = null;
        }
        return "";
    }
}
