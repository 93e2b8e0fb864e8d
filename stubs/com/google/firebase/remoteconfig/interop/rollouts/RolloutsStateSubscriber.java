// Stand-in for Remote Config's rollouts subscriber (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {

    // added for RolloutsStateRunnable: the subscriber hears the active rollouts
    void onRolloutsStateChanged(RolloutsState rolloutsState);
}
