// Stand-in for Firebase Remote Config's component (Firebase is not served here): CallableTask2
// kind 6 asks it for the default Remote Config instance.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public FirebaseRemoteConfig getDefault() {
        return FirebaseRemoteConfig.getInstance();
    }
}
