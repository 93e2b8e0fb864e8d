// Stand-in for Firebase Messaging's delivery-report record (firebase-messaging is served, but it runs only with a
// configured Firebase project and Google's push servers, and the app's copies in its package call members under
// shrunk names that the published classes lack): one client event, serialised as the transport would send it.
package com.google.firebase.messaging.reporting;

import java.nio.charset.StandardCharsets;

public final class MessagingClientEventExtension {
    public final String messageId;
    public final String event;

    public MessagingClientEventExtension(String messageId, String event) {
        this.messageId = messageId;
        this.event = event;
    }

    public byte[] toByteArray() {
        return ("{\"message_id\":\"" + messageId + "\",\"event\":\"" + event + "\"}").getBytes(StandardCharsets.UTF_8);
    }
}
