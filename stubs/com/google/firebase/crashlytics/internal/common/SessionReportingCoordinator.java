// Stand-in for Crashlytics' report sender (the SDK is not served and no report backend exists): TaggedDelegate
// continues a send task with it.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    /** Continues after a report was sent: tells whether it went through. */
    public static Object OooO0O0(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
