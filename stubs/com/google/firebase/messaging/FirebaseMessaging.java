// Stand-in for Firebase Cloud Messaging (firebase-messaging is served, but it runs only with a configured Firebase
// project and Google's push servers, and the app's copies in its package call members under shrunk names that the
// published classes lack): topic subscriptions are kept, nothing is sent anywhere.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new HashSet<>();
    /** This install's registration token, made here once (there is no messaging server). */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.getTask();
    }

    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** The token request (RequestDeduplicator): answers with this install's token. */
    public static Task OooOO0o(FirebaseMessaging messaging, String senderId, Store.Token stored) {
        return messaging.getToken();
    }

    /** A new token came for the sender: it is handed back as the result. */
    public static Task OooO0O0(FirebaseMessaging messaging, String senderId, Store.Token stored, String newToken) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(newToken);
        return source.getTask();
    }

    /** Subscribes the subscriber to the topic. */
    public static Task OooOOO(String topic, TopicsSubscriber subscriber) {
        return subscriber.subscribe(topic);
    }

    /** Unsubscribes the subscriber from the topic. */
    public static Task OooO0oO(String topic, TopicsSubscriber subscriber) {
        return subscriber.unsubscribe(topic);
    }
}
