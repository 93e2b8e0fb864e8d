// Stand-in for Remote Config's rollouts subscriber (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): the app's lambda groups call these members, which
// hand values on or do nothing.
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {

    // The subscriber hears the active rollouts
    void onRolloutsStateChanged(RolloutsState rolloutsState);
}
