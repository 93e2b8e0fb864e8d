// Stand-in for Firebase Sessions' event (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): one session-start record.
package com.google.firebase.sessions;

public class SessionEvent {
    public final String sessionId;
    public final long timestampUs;

    public SessionEvent(String sessionId, long timestampUs) {
        this.sessionId = sessionId;
        this.timestampUs = timestampUs;
    }
}
