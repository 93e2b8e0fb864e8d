package com.welritia.bidwhistoffline;

import java.util.HashMap;
import java.util.Map;

/**
 * The host of the Google ads loaded through Unity's SCAR path: each loaded ad (an AdLoaderBase)
 * is kept under its placement (TextFields.first) until it is shown (the load callbacks of SpadesHolder,
 * DispatchingCallback and TypedCallbackAdapter).
 */
public class ActivityHost {
    public final Map<String, AdLoaderBase> cache = new HashMap<>();

    /** Kind 4: the activity the cached ads are shown on, attached when it starts. */
    public final ActivityHolder helper = new ActivityHolder();

    public static final class ActivityHolder {
        public java.lang.ref.WeakReference<android.app.Activity> activity;

        public void attach(android.app.Activity activity) {
            this.activity = new java.lang.ref.WeakReference<>(activity);
        }
    }
}
