// Stand-in for the IronSource ads SDK (not served; no ad network here): it is told when screens
// resume and pause, which matters only to a real SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    private IronSource() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
