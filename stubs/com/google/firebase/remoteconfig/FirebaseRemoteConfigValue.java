// Stand-in for Firebase Remote Config's value type (Firebase is not served here): one setting.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
