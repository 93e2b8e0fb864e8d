// Stand-in for Crashlytics' report sender (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): the app's lambda groups call these members, which hand
// values on or do nothing.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class DataTransportCrashlyticsReportSender {
    /** Turns a report into what the transport sends (MultiCallbackDispatcher): nothing is sent, the report is handed on. */
    public static Object OooO00o(CrashlyticsReport report) {
        return report;
    }
}
