// Stand-in for Firebase Remote Config internals (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack); only the members the app's lambda groups call.
package com.google.firebase.remoteconfig.internal;

/** The config values kept on the device: none until a fetch stores some. */
public final class ConfigStorageClient {
    public ConfigContainer stored;

    /** Reads the stored values (CallableTask2 kind 1). */
    public ConfigContainer read() {
        return stored;
    }
}
