// Stand-in for Remote Config's rollouts subscriptions (Firebase's SDKs run only with a configured Firebase project
// and Google's servers, which can't be had here, and the app's lambda groups call their internals under shrunk
// names that the published classes lack): the app's lambda groups call these members,
// which hand values on or do nothing.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class RolloutsStateSubscriptionsHandler {
    /** The active config came in for a new subscriber (CallbackRouter.onSuccess): no rollouts without the server. */
    public static void OooO00o(RolloutsStateSubscriptionsHandler handler, Task task, RolloutsStateSubscriber subscriber, ConfigContainer config) {
    }

    // The rollouts state published to a subscriber
    /** Hands a newly active state to the subscriber. */
    public static void OooO0O0(RolloutsStateSubscriber subscriber, com.google.firebase.remoteconfig.interop.rollouts.RolloutsState state) {
        subscriber.onRolloutsStateChanged(state);
    }

    /** Hands the current state to a subscriber that just registered. */
    public static void OooO0OO(RolloutsStateSubscriber subscriber, com.google.firebase.remoteconfig.interop.rollouts.RolloutsState state) {
        subscriber.onRolloutsStateChanged(state);
    }
}
