/*
 * Copies saved progress from a Room database onto a GameState2's in-memory state lists. Mode 0
 * reads PreferenceManager.roomDatabase into bidWhistStates; any other mode reads
 * roomDatabaseSpades into spadesStates. For each stored state, its cities are attached and sorted,
 * and the first in-memory state with the same name takes the stored unlock, star and referral
 * values. Each in-memory city takes star and unlock from the first stored city of the same name. A
 * saved current-state id preference is raised when a higher-numbered state is unlocked, and the
 * call returns an empty string.
 */
package com.welritia.bidwhistoffline;

import com.database.City;
import com.database.State;
import com.database.StateWithCities;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StateSyncTask implements Callable {
    public final int mode;
    public final GameState2 owner;

    public StateSyncTask(GameState2 gameState2, int i) {
        this.mode = i;
        this.owner = gameState2;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = PreferenceManager.roomDatabase.stateDao().getAll();
                // An empty result leaves the in-memory states untouched.
                if (!arrayList.isEmpty()) {
                    int i = 0;
                    while (i < arrayList.size()) {
                        State state = ((StateWithCities) arrayList.get(i)).state;
                        // The relation's city list is attached to the state object, then sorted in
                        // place with RowComparator(6) before matching.
                        state.setCityList(((StateWithCities) arrayList.get(i)).cities);
                        Collections.sort(state.getCityList(), new RowComparator(6));
                        // Only the first state with the same name is updated.
                        for (int i2 = 0; i2 < this.owner.bidWhistStates.size(); i2++) {
                            State state2 = (State) this.owner.bidWhistStates.get(i2);
                            // Names are compared with equals, so the match is exact and
                            // case-sensitive.
                            if (state2.getStateName().equals(state.getStateName())) {
                                // The saved id only moves up: with CURRENT_STATE_ID at 3, an
                                // unlocked stored state with id 5 stores 5, while id 2 changes
                                // nothing; the default is 1 when unset.
                                if (state.isStateUnlock() && state.id > PreferenceManager.preferences.getInt("CURRENT_STATE_ID", 1)) {
                                    int id = state.id;
                                    PreferenceManager.editor.putInt("CURRENT_STATE_ID", id);
                                    // Committed inside the loop, once for each state that raises
                                    // the id.
                                    PreferenceManager.commitEditor();
                                }
                                // All six values are copied whatever the unlock flag is, so a
                                // stored locked state also re-locks the in-memory one.
                                state2.setStateUnlock(state.isStateUnlock());
                                state2.setStateStar(state.getStateStar());
                                state2.setStateStarEarned(state.getStateStarEarned());
                                state2.setRequiredStar(state.getRequiredStar());
                                state2.setRequiredReferFriend(state.getRequiredReferFriend());
                                state2.setReferredFriend(state.getReferredFriend());
                                List<City> cityList = state.getCityList();
                                // Cities are matched by name, not position; in-memory cities with
                                // no stored match keep their values, and stored cities with no
                                // match are ignored.
                                for (int i3 = 0; i3 < state2.getCityList().size(); i3++) {
                                    City city = (City) state2.getCityList().get(i3);
                                    for (int i4 = 0; i4 < cityList.size(); i4++) {
                                        City city2 = (City) cityList.get(i4);
                                        if (city.getCityName().equals(city2.getCityName())) {
                                            ((City) state2.getCityList().get(i3)).setStar(city2.getStar());
                                            ((City) state2.getCityList().get(i3)).setCityUnlock(city2.isCityUnlock());
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        i++;
                    }
                }
                return "";
            default:
                // Same procedure against the spades database, with RowComparator(7) and the
                // CURRENT_STATE_ID_SPADES preference.
                ArrayList arrayList2 = PreferenceManager.roomDatabaseSpades.stateDao().getAll();
                if (!arrayList2.isEmpty()) {
                    int i5 = 0;
                    while (i5 < arrayList2.size()) {
                        State state3 = ((StateWithCities) arrayList2.get(i5)).state;
                        state3.setCityList(((StateWithCities) arrayList2.get(i5)).cities);
                        Collections.sort(state3.getCityList(), new RowComparator(7));
                        // Only the first state with the same name is updated.
                        for (int i6 = 0; i6 < this.owner.spadesStates.size(); i6++) {
                            State state4 = (State) this.owner.spadesStates.get(i6);
                            if (state4.getStateName().equals(state3.getStateName())) {
                                // Spades progress has its own saved id, so raising it leaves
                                // CURRENT_STATE_ID untouched.
                                if (state3.isStateUnlock() && state3.id > PreferenceManager.preferences.getInt("CURRENT_STATE_ID_SPADES", 1)) {
                                    int id2 = state3.id;
                                    PreferenceManager.editor.putInt("CURRENT_STATE_ID_SPADES", id2);
                                    PreferenceManager.commitEditor();
                                }
                                state4.setStateUnlock(state3.isStateUnlock());
                                state4.setStateStar(state3.getStateStar());
                                state4.setStateStarEarned(state3.getStateStarEarned());
                                state4.setRequiredStar(state3.getRequiredStar());
                                state4.setRequiredReferFriend(state3.getRequiredReferFriend());
                                state4.setReferredFriend(state3.getReferredFriend());
                                List<City> cityList2 = state3.getCityList();
                                for (int i7 = 0; i7 < state4.getCityList().size(); i7++) {
                                    City city3 = (City) state4.getCityList().get(i7);
                                    for (int i8 = 0; i8 < cityList2.size(); i8++) {
                                        City city4 = (City) cityList2.get(i8);
                                        if (city3.getCityName().equals(city4.getCityName())) {
                                            ((City) state4.getCityList().get(i7)).setStar(city4.getStar());
                                            ((City) state4.getCityList().get(i7)).setCityUnlock(city4.isCityUnlock());
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        i5++;
                    }
                }
                return "";
        }
    }
}
