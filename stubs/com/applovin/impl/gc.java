// Stand-in for the AppLovin SDK's internal mediation callbacks (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

import android.os.Message;

public final class gc {
    public interface a {
        void a(Object obj);
    }

    public interface b {
        void a(Object obj, a9 error);
    }

    /** A message for the SDK's own handler: without the SDK none is consumed. */
    public static boolean OooO00o(gc target, Message message) {
        return false;
    }

    /** Each listener of the set is handed to callback (position is where the event stands). */
    public static void OooO0O0(java.util.concurrent.CopyOnWriteArraySet<?> listeners, int position, a callback) {
        for (Object listener : listeners) {
            callback.a(listener);
        }
    }
}
