/*
 * A Firebase component factory that holds an argument and a kind number and hands creation to one
 * of five static registrar methods. Each method receives the argument and the component container.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    /**
     * Selects the target in create: 0 to 3 each pick a fixed registrar method, and every other
     * value picks the Crashlytics one.
     */
    public final int kind;
    /**
     * Must be a Qualified for kinds 0 to 3 and a CrashlyticsRegistrar for any other kind.
     */
    public final Object argument;

    public RegistrarComponentFactory(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // The argument is cast according to kind, so a mismatched argument fails with
        // ClassCastException when create runs, not when the factory is built.
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.OooO0OO((Qualified) this.argument, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.OooO00o((Qualified) this.argument, componentContainer);
            case 2:
                return FirebasePerfRegistrar.OooO0O0((Qualified) this.argument, componentContainer);
            case 3:
                return RemoteConfigRegistrar.OooO00o((Qualified) this.argument, componentContainer);
            default:
                return CrashlyticsRegistrar.OooO00o((CrashlyticsRegistrar) this.argument, componentContainer);
        }
    }
}
