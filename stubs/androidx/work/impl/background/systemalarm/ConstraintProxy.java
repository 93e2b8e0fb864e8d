// Stand-in for WorkManager's constraint proxies (work-runtime is served, but the app's lambda groups call
// WorkManager's internals under shrunk names and forms that the published classes lack): MultiTaskRunnable2 kind 0
// switches these receivers on and off as the work's constraints ask.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class ConstraintProxy extends BroadcastReceiver {
    /** No alarm scheduler runs here: a change of the watched state is only logged. */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("WM-ConstraintProxy", "constraints changed: " + intent);
    }

    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }
}
