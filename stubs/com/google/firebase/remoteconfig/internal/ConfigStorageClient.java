// Stand-in for Firebase Remote Config internals (Firebase is not served here, and no config server exists);
// only the members the app's lambda groups call, written from those callers.
package com.google.firebase.remoteconfig.internal;

/** The config values kept on the device: none until a fetch stores some. */
public final class ConfigStorageClient {
    public ConfigContainer stored;

    /** Reads the stored values (CallableTask2 kind 1). */
    public ConfigContainer read() {
        return stored;
    }
}
