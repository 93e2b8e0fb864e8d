// Stand-in for Firebase Remote Config internals (Firebase is not served here, and no config server exists);
// only the members the app's lambda groups call, written from those callers.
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
