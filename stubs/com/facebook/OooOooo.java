// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import android.content.Context;

import com.facebook.appevents.OooOO0O;

/** An SDK start-up step run on the app-events executor; kind 4 activates the app for the logger. */
public final class OooOooo implements Runnable {
    public final int kind;
    public final Context context;
    public final OooOO0O logger;

    public OooOooo(int kind, Context context, OooOO0O logger) {
        this.kind = kind;
        this.context = context;
        this.logger = logger;
    }

    @Override
    public void run() {
        logger.OooO0Oo("fb_mobile_activate_app", null);
    }
}
