// Stand-in for Crashlytics' report store (the SDK is not served and no report backend exists): MultiComparator's
// kinds 2 and 3 order report files with these.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    /** Orders report files by name, last name first. */
    public static int OooO0Oo(File f1, File f2) {
        return f2.getName().compareTo(f1.getName());
    }

    /** Orders report files by name, first name first. */
    public static int OooO0OO(File f1, File f2) {
        return f1.getName().compareTo(f2.getName());
    }
}
