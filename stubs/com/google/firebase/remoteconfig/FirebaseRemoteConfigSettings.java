// Stand-in for Firebase Remote Config's settings (Firebase is not served here): the value
// FirebaseRemoteConfig's settings kind stores; the app only passes it along.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
}
