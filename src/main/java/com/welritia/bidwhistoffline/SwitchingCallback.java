package com.welritia.bidwhistoffline;

/**
 * Hears each activity's start for the process lifecycle (ProcessLifecycle, kind 27) and passes it
 * on.
 */
public final class SwitchingCallback {
    public final Object owner;
    public final int kind;

    public SwitchingCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onStart() {
        ((ProcessLifecycle) owner).onActivityStarted();
    }
}
