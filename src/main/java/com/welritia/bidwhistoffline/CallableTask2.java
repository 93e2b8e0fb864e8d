/*
 * Runs one of seven jobs when call() is invoked, chosen by the caseId given to the constructor.
 * The target is cast to the type that job needs, so a target that does not match its caseId fails
 * with ClassCastException. Cases 0 and 3 start an asynchronous leaderboard request and return an
 * empty string at once, so the caller gets no response data from call(). Case 5 hands out ids kept
 * in a WorkDatabase preference. The remaining cases return whatever a method on the target
 * returns.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.utils.PreferenceManager;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable {
    /**
     * Picks the branch in call(); any value other than 0 to 6 falls through to TaskHelper.runTask.
     */
    public final int caseId;
    /**
     * Untyped on purpose of the dispatch: its real class must match what the chosen case casts it
     * to.
     */
    public final Object target;

    public CallableTask2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        int i = 0;
        switch (this.caseId) {
            case 0: {
                Handler handler = BidwhistSubAct.mainHandler;
                BidwhistSubAct act = (BidwhistSubAct) this.target;
                act.getClass();
                String str = "https://api.example:3000/getLeaderboard?unique_id=" + PreferenceManager.getUniqueId();
                FormRequest formRequest = new FormRequest(str);
                formRequest.requestType = 3;
                // The URL carries the unique id from PreferenceManager as a query parameter; the
                // reply goes to ProfileLoadCallback with case 0, and call() has already returned
                // "" by the time it arrives.
                new ApiClient(formRequest, false).execute(new ProfileLoadCallback(act, 0));
                return "";
            }
            case 1:
                return ((ConfigStorageClient) this.target).read();
            case 2:
                return CrashlyticsCore.OooO0O0((CrashlyticsCore) this.target);
            case 3: {
                Handler handler = DashBoard.handler;
                DashBoard board = (DashBoard) this.target;
                board.getClass();
                String str = "https://api.example:3000/getLeaderboard?unique_id=" + PreferenceManager.getUniqueId();
                FormRequest formRequest = new FormRequest(str);
                formRequest.requestType = 3;
                // Same request as case 0, but the result is delivered to
                // DashBoardDataCallback.
                new ApiClient(formRequest, false).execute(new DashBoardDataCallback(board));
                return "";
            }
            case 4:
                return FirebaseInstallations.OooO00o((FirebaseInstallations) this.target);
            case 5:
                // Hands out the stored id and saves the next one, wrapping to 0 after Integer.MAX_VALUE.
                WorkDatabase workDatabase = ((WorkDatabaseHolder) this.target).workDatabase;
                Long l = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                // A missing row counts as 0, and the cast keeps only the low 32 bits of the stored
                // long. Example: stored 41 returns 41 and saves 42; no row returns 0 and saves 1.
                int longValue = l != null ? (int) l.longValue() : 0;
                if (longValue != Integer.MAX_VALUE) {
                    i = longValue + 1;
                }
                // Saved before returning, so two calls in a row never hand out the same id unless
                // the counter has wrapped.
                workDatabase.preferenceDao().insertPreference(new PreferenceEntry("next_alarm_manager_id", (long) i));
                return Integer.valueOf(longValue);
            case 6:
                return ((RemoteConfigComponent) this.target).getDefault();
            default:
                // Reached for caseId 7 and above and for negative values, so the target must then
                // be a TaskHelper.
                return TaskHelper.runTask((TaskHelper) this.target);
        }
    }
}
