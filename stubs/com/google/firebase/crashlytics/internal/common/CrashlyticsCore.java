// Stand-in for Crashlytics' core (Firebase's SDKs run only with a configured Firebase project and Google's servers,
// which can't be had here, and the app's lambda groups call their internals under shrunk names that the published
// classes lack): the app's lambda groups call these members, which hand values on or
// do nothing.
package com.google.firebase.crashlytics.internal.common;

import java.util.HashMap;
import java.util.Map;

public class CrashlyticsCore {
    public final Map<Object, Object> attributes = new HashMap<>();
    public String appInfo;

    /** Keeps custom keys for the next report. */
    public static void OooO(CrashlyticsCore core, Map map) {
        core.attributes.putAll(map);
    }

    /** Keeps the app info for the next report. */
    public static void OooO0Oo(CrashlyticsCore core, String info) {
        core.appInfo = info;
    }

    /** Whether a crash report was left by the last run (CallableTask2 kind 2): none here. */
    public static Boolean OooO0O0(CrashlyticsCore core) {
        return Boolean.valueOf(core.appInfo != null && core.attributes.containsKey("crashed"));
    }

    public final java.util.List<String> logLines = new java.util.ArrayList<>();

    /** Keeps a log message, with its time, for the next report. */
    public static void OooO0o0(CrashlyticsCore core, long timestamp, String message) {
        core.logLines.add(timestamp + " " + message);
    }

    /** Keeps a log message, with its time, for the next report. */
    public static void OooO00o(CrashlyticsCore core, long timestamp, String message) {
        core.logLines.add(timestamp + " " + message);
    }

    public com.google.firebase.crashlytics.internal.settings.SettingsProvider settingsProvider;

    /** Starts the core with these settings: Crashlytics' server is not reachable, so they are only kept. */
    public static void OooOO0(CrashlyticsCore core, com.google.firebase.crashlytics.internal.settings.SettingsProvider settings) {
        core.settingsProvider = settings;
    }

    /** Starts the core with these settings: Crashlytics' server is not reachable, so they are only kept. */
    public static void OooO0o(CrashlyticsCore core, com.google.firebase.crashlytics.internal.settings.SettingsProvider settings) {
        core.settingsProvider = settings;
    }
}
