/*
 * A Runnable that holds a subscriber, a rollouts state and a mode, and when run passes the pair to
 * one of two static RolloutsStateSubscriptionsHandler methods: mode 0 selects OooO0O0, and any
 * other value selects OooO0OO.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateRunnable implements Runnable {
    public final int mode;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsStateRunnable(RolloutsStateSubscriber subscriber, RolloutsState state, int i) {
        mode = i;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                RolloutsStateSubscriptionsHandler.OooO0O0(subscriber, state);
                return;
            default:
                RolloutsStateSubscriptionsHandler.OooO0OO(subscriber, state);
                return;
        }
    }
}
