// Stand-in for Google's datatransport runtime (transport-runtime is served, but the app's lambda groups call its
// internals under shrunk names that the published classes lack, and its log backend is not reachable here): only
// the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

import java.util.ArrayList;
import java.util.List;

/**
 * The log runtime, made once by initialize. No log backend exists: sent events are encoded and kept
 * in events.
 */
public final class TransportRuntime {
    private static TransportRuntime instance;
    public final List<EventInternal> events = new ArrayList<>();

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TransportRuntime();
        }
    }

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /** Makes transports to the destination. */
    public Factory newFactory(Object destination) {
        return new Factory();
    }

    public final class Factory {
        public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer) {
            return event -> {
                synchronized (events) {
                    events.add(new EventInternal(name, transformer.apply(event)));
                }
            };
        }
    }
}
