// Stand-in for Firebase Remote Config internals (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack); only the members the app's lambda groups call.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

/** A set of config values and the time they were fetched. */
public final class ConfigContainer {
    public final JSONObject configs;
    public final long fetchTime;

    public ConfigContainer(JSONObject configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
