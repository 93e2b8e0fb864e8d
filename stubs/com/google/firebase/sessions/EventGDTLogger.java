// Stand-in for Firebase Sessions' transport logger (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): it encodes a session event to the bytes it would send.
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

public class EventGDTLogger {
    /** The event as JSON bytes. */
    public static byte[] OooO00o(EventGDTLogger logger, SessionEvent event) {
        String json = "{\"session_id\":\"" + event.sessionId + "\",\"event_timestamp_us\":" + event.timestampUs + "}";
        return json.getBytes(StandardCharsets.UTF_8);
    }
}
