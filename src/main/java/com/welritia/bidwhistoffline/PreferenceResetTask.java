/*
 * Background job for a SpadesSubActivity with two behaviours chosen by mode. Mode 0 clears the
 * stored city and state rows of both Room databases. Any other mode requests the leaderboard for
 * the stored unique id and hands the response to a LeaderboardCallback. Both paths return an empty
 * string as the Callable result.
 */
package com.welritia.bidwhistoffline;

import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PreferenceResetTask implements Callable {
    public final int mode;
    public final SpadesSubActivity activity;

    public PreferenceResetTask(SpadesSubActivity spadesSubActivity, int i) {
        this.mode = i;
        this.activity = spadesSubActivity;
    }

    @Override
    public final Object call() {
        SpadesSubActivity spadesSubActivity = this.activity;
        switch (this.mode) {
            case 0:
                boolean z = SpadesSubActivity.bindingReady;
                spadesSubActivity.getClass();
                new StateListTypeToken().getType();
                // Empties both tables in both game databases.
                PreferenceManager.roomDatabase.cityDao().deleteAll();
                PreferenceManager.roomDatabase.stateDao().deleteAll();
                // The inserts after deleteAll pass empty lists, so each table ends with no rows.
                PreferenceManager.roomDatabase.cityDao().insertAll(new ArrayList<>());
                PreferenceManager.roomDatabase.stateDao().insertAll(new ArrayList<>());
                PreferenceManager.roomDatabaseSpades.cityDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.stateDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.cityDao().insertAll(new ArrayList<>());
                PreferenceManager.roomDatabaseSpades.stateDao().insertAll(new ArrayList<>());
                return "";
            default:
                boolean z2 = SpadesSubActivity.bindingReady;
                spadesSubActivity.getClass();
                FormRequest formRequest = new FormRequest("https://api.example:3000/getLeaderboard?unique_id=" + PreferenceManager.getUniqueId());
                // The request type is set on the request object before the client is built from
                // it.
                formRequest.requestType = 3;
                // The client runs with false as its second argument and reports through a
                // LeaderboardCallback bound to this activity.
                new ApiClient(formRequest, false).execute(new LeaderboardCallback(spadesSubActivity));
                return "";
        }
    }
}
