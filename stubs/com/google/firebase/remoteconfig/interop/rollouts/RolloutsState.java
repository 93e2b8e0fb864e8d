// Stand-in for Remote Config's rollouts state (the SDK is not served and its network is not reachable here):
// the active rollouts handed to a subscriber (RolloutsStateRunnable); with no server there are none.
package com.google.firebase.remoteconfig.interop.rollouts;

import java.util.HashSet;
import java.util.Set;

public class RolloutsState {
    public final Set<Object> rolloutAssignments = new HashSet<>();
}
