/*
 * Loads tour data from a JSON reply into two Room databases: US rows go into
 * PreferenceManager.roomDatabase and spades rows into roomDatabaseSpades. Each selected array,
 * "us_tour_data" or "us_tour_data_spades", is parsed by Gson into a list of StateWithCities
 * objects. That list is flattened into one list of states and one list of all their cities, and
 * the two lists are inserted through the state and city DAOs. Cases 0, 2, 3 and the default first
 * empty both tables of each database, so after a run each database holds only the rows from this
 * reply. Case 1 adds rows without deleting anything. The target is only cast, never otherwise
 * used, and call() always returns an empty string.
 */
package com.welritia.bidwhistoffline;

import com.database.StateWithCities;
import com.google.gson.Gson;
import com.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TourDataLoader implements Callable<Object> {
    /**
     * Picks the branch; any value other than 0 to 3 uses the default branch, which expects a
     * SpadesHolder target.
     */
    public final int caseId;
    public final JSONObject json;
    public final Object target;

    /**
     * When true, "us_tour_data_spades" must exist in json, or getJSONArray throws JSONException.
     */
    public final boolean includeSpades;
    /**
     * When true, "us_tour_data" must exist in json, or getJSONArray throws JSONException.
     */
    public final boolean includeUs;

    /**
     * Argument order is target, includeUs, json, includeSpades, caseId; the two booleans are easy
     * to swap by mistake.
     */
    public TourDataLoader(Object obj, boolean z, JSONObject jSONObject, boolean z2, int i) {
        this.caseId = i;
        this.target = obj;
        this.includeUs = z;
        this.json = jSONObject;
        this.includeSpades = z2;
    }

    @Override
    public final Object call() throws JSONException {
        List list;
        switch (this.caseId) {
            case 0:
                ((ProfileLoadCallback) this.target).getClass();
                // The type token tells Gson to build StateWithCities elements; without it the list
                // would hold generic maps, and the casts below would fail.
                Type type = new BidwhistSubAct$1$1().getType();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                if (this.includeUs) {
                    List list2 = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data").toString(), type);
                    for (int i = 0; i < list2.size(); i++) {
                        // Each entry adds one state but all of its cities. Example: two states
                        // with 3 and 4 cities give 2 state rows and 7 city rows.
                        arrayList.add(((StateWithCities) list2.get(i)).state);
                        arrayList2.addAll(((StateWithCities) list2.get(i)).cities);
                    }
                }
                // Runs even when includeUs is false, so the US tables are then left empty rather
                // than kept.
                PreferenceManager.roomDatabase.stateDao().deleteAll();
                PreferenceManager.roomDatabase.cityDao().deleteAll();
                // States are inserted before cities, and both lists come from the same parse, so
                // each city's state is written in the same pass.
                PreferenceManager.roomDatabase.stateDao().insertAll(arrayList);
                PreferenceManager.roomDatabase.cityDao().insertAll(arrayList2);
                // The lists are reused for the spades database; without clearing, the spades
                // tables would also receive every US row.
                arrayList.clear();
                arrayList2.clear();
                if (this.includeSpades) {
                    list = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data_spades").toString(), type);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        arrayList.add(((StateWithCities) list.get(i2)).state);
                        arrayList2.addAll(((StateWithCities) list.get(i2)).cities);
                    }
                }
                // As with the US tables, this wipe happens even when includeSpades is false,
                // leaving the spades tables empty.
                PreferenceManager.roomDatabaseSpades.stateDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.cityDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.stateDao().insertAll(arrayList);
                PreferenceManager.roomDatabaseSpades.cityDao().insertAll(arrayList2);
                return "";
            case 1:
                int i3 = EmailLoginScreen.requestCode;
                ((EmailLoginScreen) this.target).getClass();
                // Case 1 uses StateListTypeToken where case 0 uses BidwhistSubAct$1$1; both are
                // read back as StateWithCities.
                Type type2 = new StateListTypeToken().getType();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                if (this.includeUs) {
                    List list3 = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data").toString(), type2);
                    for (int i4 = 0; i4 < list3.size(); i4++) {
                        arrayList3.add(((StateWithCities) list3.get(i4)).state);
                        arrayList4.addAll(((StateWithCities) list3.get(i4)).cities);
                    }
                    // Unlike the other cases, nothing is deleted first, so running this twice with
                    // the same data inserts the rows twice unless the DAO's insert conflict rule
                    // prevents it.
                    PreferenceManager.roomDatabase.stateDao().insertAll(arrayList3);
                    PreferenceManager.roomDatabase.cityDao().insertAll(arrayList4);
                }
                if (this.includeSpades) {
                    List list4 = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data_spades").toString(), type2);
                    // Cleared only here, after the US insert has finished, so the spades database
                    // gets spades rows alone; when includeUs is false the lists are already empty.
                    arrayList3.clear();
                    arrayList4.clear();
                    for (int i5 = 0; i5 < list4.size(); i5++) {
                        arrayList3.add(((StateWithCities) list4.get(i5)).state);
                        arrayList4.addAll(((StateWithCities) list4.get(i5)).cities);
                    }
                    // Both inserts sit inside their flag checks, so a false flag leaves that
                    // database as it was instead of emptying it.
                    PreferenceManager.roomDatabaseSpades.stateDao().insertAll(arrayList3);
                    PreferenceManager.roomDatabaseSpades.cityDao().insertAll(arrayList4);
                }
                return "";
            case 2:
                ((CallbackDispatcher2) this.target).getClass();
                Type type3 = new StateListTypeToken().getType();
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                if (this.includeUs) {
                    List list5 = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data").toString(), type3);
                    for (int i6 = 0; i6 < list5.size(); i6++) {
                        arrayList5.add(((StateWithCities) list5.get(i6)).state);
                        arrayList6.addAll(((StateWithCities) list5.get(i6)).cities);
                    }
                }
                // Same replace-all sequence as case 0: a false includeUs still clears the US
                // tables.
                PreferenceManager.roomDatabase.stateDao().deleteAll();
                PreferenceManager.roomDatabase.cityDao().deleteAll();
                PreferenceManager.roomDatabase.stateDao().insertAll(arrayList5);
                PreferenceManager.roomDatabase.cityDao().insertAll(arrayList6);
                // Clearing keeps US rows out of the spades inserts below.
                arrayList5.clear();
                arrayList6.clear();
                if (this.includeSpades) {
                    List list6 = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data_spades").toString(), type3);
                    for (int i7 = 0; i7 < list6.size(); i7++) {
                        arrayList5.add(((StateWithCities) list6.get(i7)).state);
                        arrayList6.addAll(((StateWithCities) list6.get(i7)).cities);
                    }
                }
                PreferenceManager.roomDatabaseSpades.stateDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.cityDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.stateDao().insertAll(arrayList5);
                PreferenceManager.roomDatabaseSpades.cityDao().insertAll(arrayList6);
                return "";
            case 3:
                ((CallbackDispatcher2) this.target).getClass();
                // Same flow as case 2 with a different type token; the target is again only
                // checked to be a CallbackDispatcher2.
                Type type4 = new New_Profile_screen$3$1().getType();
                ArrayList arrayList7 = new ArrayList();
                ArrayList arrayList8 = new ArrayList();
                if (this.includeUs) {
                    List list7 = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data").toString(), type4);
                    for (int i8 = 0; i8 < list7.size(); i8++) {
                        arrayList7.add(((StateWithCities) list7.get(i8)).state);
                        arrayList8.addAll(((StateWithCities) list7.get(i8)).cities);
                    }
                }
                // A false includeUs still clears both US tables here.
                PreferenceManager.roomDatabase.stateDao().deleteAll();
                PreferenceManager.roomDatabase.cityDao().deleteAll();
                PreferenceManager.roomDatabase.stateDao().insertAll(arrayList7);
                PreferenceManager.roomDatabase.cityDao().insertAll(arrayList8);
                arrayList7.clear();
                arrayList8.clear();
                if (this.includeSpades) {
                    List list8 = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data_spades").toString(), type4);
                    for (int i9 = 0; i9 < list8.size(); i9++) {
                        arrayList7.add(((StateWithCities) list8.get(i9)).state);
                        arrayList8.addAll(((StateWithCities) list8.get(i9)).cities);
                    }
                }
                // A false includeSpades still clears both spades tables here.
                PreferenceManager.roomDatabaseSpades.stateDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.cityDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.stateDao().insertAll(arrayList7);
                PreferenceManager.roomDatabaseSpades.cityDao().insertAll(arrayList8);
                return "";
            default:
                ((SpadesHolder) this.target).getClass();
                Type type5 = new StateListTypeToken().getType();
                ArrayList arrayList9 = new ArrayList();
                ArrayList arrayList10 = new ArrayList();
                if (this.includeUs) {
                    List list9 = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data").toString(), type5);
                    for (int i10 = 0; i10 < list9.size(); i10++) {
                        arrayList9.add(((StateWithCities) list9.get(i10)).state);
                        arrayList10.addAll(((StateWithCities) list9.get(i10)).cities);
                    }
                }
                // As in cases 0, 2 and 3, the delete runs whatever includeUs is.
                PreferenceManager.roomDatabase.stateDao().deleteAll();
                PreferenceManager.roomDatabase.cityDao().deleteAll();
                PreferenceManager.roomDatabase.stateDao().insertAll(arrayList9);
                PreferenceManager.roomDatabase.cityDao().insertAll(arrayList10);
                // Reused lists must be emptied so the spades database gets spades rows only.
                arrayList9.clear();
                arrayList10.clear();
                if (this.includeSpades) {
                    List list10 = (List) new Gson().fromJson(this.json.getJSONArray("us_tour_data_spades").toString(), type5);
                    for (int i11 = 0; i11 < list10.size(); i11++) {
                        arrayList9.add(((StateWithCities) list10.get(i11)).state);
                        arrayList10.addAll(((StateWithCities) list10.get(i11)).cities);
                    }
                }
                // A false includeSpades still clears both spades tables here.
                PreferenceManager.roomDatabaseSpades.stateDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.cityDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.stateDao().insertAll(arrayList9);
                PreferenceManager.roomDatabaseSpades.cityDao().insertAll(arrayList10);
                return "";
        }
    }
}
