// Stand-in for the datatransport runtime's uploader (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.HashMap;

public class Uploader {
    /** Marks the events sent: there is no backend to send them to. */
    public static Object OooO0o0(Uploader uploader, Iterable events) {
        return null;
    }

    /** Records the per-log-source drops: likewise. */
    public static Object OooO0oo(Uploader uploader, HashMap counts) {
        return null;
    }
}
