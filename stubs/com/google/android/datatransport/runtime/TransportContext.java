// Stand-in for Google's datatransport runtime (transport-runtime is served, but the app's lambda groups call its
// internals under shrunk names that the published classes lack, and its log backend is not reachable here): only
// the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime;

/** Where events go: the backend's name. */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
