// Stand-in for the AppLovin SDK's messaging service (the SDK is not served here): delivers a message to
// the subscribers of its topic, in this process.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagingServiceImpl {
    public interface Subscriber {
        void onMessageReceived(AppLovinCommunicatorMessage message);
    }

    public static final Map<String, List<Subscriber>> subscribers = new HashMap<>();

    public static void OooO0O0(AppLovinCommunicatorMessage message) {
        List<Subscriber> list;
        synchronized (subscribers) {
            list = new ArrayList<>(subscribers.containsKey(message.topic) ? subscribers.get(message.topic) : new ArrayList<>());
        }
        for (Subscriber s : list) {
            s.onMessageReceived(message);
        }
    }

    /** The thread messages are delivered on (MessagingThreadFactory). */
    public static Thread OooO00o(Runnable runnable) {
        Thread thread = new Thread(runnable, "AppLovinSdk:communicator");
        thread.setDaemon(true);
        return thread;
    }
}
