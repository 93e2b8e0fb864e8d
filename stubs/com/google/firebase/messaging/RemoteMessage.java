// Stand-in for Firebase Cloud Messaging's message (firebase-messaging is served, but it runs only with a configured
// Firebase project and Google's push servers, and the app's copies in its package call members under shrunk names
// that the published classes lack): its data pairs.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
