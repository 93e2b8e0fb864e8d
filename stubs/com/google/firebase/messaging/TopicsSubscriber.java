// Stand-in for Firebase Cloud Messaging's topic subscriber (firebase-messaging is served, but it runs only with a
// configured Firebase project and Google's push servers, and the app's copies in its package call members under
// shrunk names that the published classes lack): the topics are kept on this device, nothing is sent anywhere.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public class TopicsSubscriber {
    public final Set<String> topics = new HashSet<>();

    public synchronized Task subscribe(String topic) {
        topics.add(topic);
        return done();
    }

    public synchronized Task unsubscribe(String topic) {
        topics.remove(topic);
        return done();
    }

    private static Task done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
