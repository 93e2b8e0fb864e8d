// Stand-in for Remote Config's rollouts state (Firebase's SDKs run only with a configured Firebase project and
// Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk names
// that the published classes lack): the active rollouts handed to a subscriber (RolloutsStateRunnable); with no
// server there are none.
package com.google.firebase.remoteconfig.interop.rollouts;

import java.util.HashSet;
import java.util.Set;

public class RolloutsState {
    public final Set<Object> rolloutAssignments = new HashSet<>();
}
