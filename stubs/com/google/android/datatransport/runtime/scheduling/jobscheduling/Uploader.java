// Stand-in for Google's datatransport runtime (transport-runtime is served, but the app's lambda groups call its
// internals under shrunk names that the published classes lack, and its log backend is not reachable here): only
// the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads stored events per context. No log backend exists: an upload sends nothing, and the
 * next allowed call time and the next attempt number are only recorded.
 */
public final class Uploader {
    public final Map<TransportContext, Long> nextCallTime = new HashMap<>();
    public final Map<TransportContext, Integer> scheduledAttempt = new HashMap<>();

    /** Resets the client metrics after they were sent. */
    public static Object OooO0OO(Uploader uploader) {
        return null;
    }

    /** Schedules the next attempt for the context. */
    public static Object OooO0o(Uploader uploader, TransportContext context, int attempt) {
        uploader.scheduledAttempt.put(context, attempt + 1);
        return null;
    }

    /** Records when the backend may next be called for the context. */
    public static Object OooO0oO(Uploader uploader, TransportContext context, long time) {
        uploader.nextCallTime.put(context, time);
        return null;
    }

    /** Uploads the context's events (nothing can be sent), then runs the callback. */
    public static void OooO(Uploader uploader, TransportContext context, int attempt, Runnable callback) {
        try {
            uploader.scheduledAttempt.remove(context);
        } finally {
            callback.run();
        }
    }

    /** Marks the events sent: there is no backend to send them to. */
    public static Object OooO0o0(Uploader uploader, Iterable events) {
        return null;
    }

    /** Records the per-log-source drops: likewise. */
    public static Object OooO0oo(Uploader uploader, HashMap counts) {
        return null;
    }


    /** The upload of the events failed (nothing can be sent): records when the context may be tried again. (UploadSessionTask) */
    public static Object OooO0O0(Uploader uploader, Iterable events, TransportContext context, long time) {
        uploader.nextCallTime.put(context, time);
        return null;
    }
}
