// Stand-in for the AppLovin SDK's communicator message (the SDK is not served here): a topic and its data.
package com.applovin.communicator;

import android.os.Bundle;

public class AppLovinCommunicatorMessage {
    public final String topic;
    public final Bundle data;

    public AppLovinCommunicatorMessage(String topic, Bundle data) {
        this.topic = topic;
        this.data = data;
    }
}
