// Stand-in for Firebase Sessions' event (the SDK is not served here): one session-start record.
package com.google.firebase.sessions;

public class SessionEvent {
    public final String sessionId;
    public final long timestampUs;

    public SessionEvent(String sessionId, long timestampUs) {
        this.sessionId = sessionId;
        this.timestampUs = timestampUs;
    }
}
