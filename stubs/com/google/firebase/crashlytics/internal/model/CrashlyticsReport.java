// Stand-in for Crashlytics' report model (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): the app's lambda groups call these members, which hand
// values on or do nothing.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    /** One key and value the app attached to a report. */
    public static class CustomAttribute {
        public final String key;
        public final String value;

        public CustomAttribute(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
