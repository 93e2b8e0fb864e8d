/*
 * Captures a listener set and a Remote Config update so the pair can be handed to a static
 * registration helper later, on whatever thread or executor runs this object.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

public final class ConfigUpdateRunnable implements Runnable {
    public final int caseId;
    public final ConfigUpdate update;
    public final ListenerSet owner;

    public ConfigUpdateRunnable(ListenerSet listenerSet, ConfigUpdate configUpdate, int i) {
        this.caseId = i;
        this.owner = listenerSet;
        this.update = configUpdate;
    }

    @Override
    public final void run() {
        // Case 0 calls the helper from the imported ktx package. Every other id calls the
        // same-named helper from the fully qualified non-ktx package.
        switch (this.caseId) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.OooO00o(this.owner, this.update);
                return;
            default:
                com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.OooO00o(this.owner, this.update);
                return;
        }
    }
}
