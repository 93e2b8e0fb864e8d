// Stand-in for Crashlytics' report sender (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): TaggedDelegate continues a send task with it.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class SessionReportingCoordinator {
    /** Continues after a report was sent: tells whether it went through. */
    public static Object OooO0O0(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }

    /** Orders custom attributes by key (MultiComparator kind 9). */
    public static int OooO0OO(CrashlyticsReport.CustomAttribute a1, CrashlyticsReport.CustomAttribute a2) {
        return a1.key.compareTo(a2.key);
    }
}
