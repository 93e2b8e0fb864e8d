// Stand-in for Firebase Remote Config's settings (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): the value FirebaseRemoteConfig's settings kind stores; the app only passes it
// along.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
}
