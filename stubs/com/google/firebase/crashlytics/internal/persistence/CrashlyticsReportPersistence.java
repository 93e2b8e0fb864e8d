// Stand-in for Crashlytics' report store (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): MultiComparator's kinds 2 and 3 order report files with these.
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
