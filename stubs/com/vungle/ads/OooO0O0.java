// Stand-in for a Vungle SDK internal ad listener (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.vungle.ads;

import com.welritia.bidwhistoffline.AdErrorInfo;

public class OooO0O0 {
    public AdErrorInfo lastError;

    /** Keeps the load error. */
    public static void OooO00o(OooO0O0 listener, AdErrorInfo error) {
        listener.lastError = error;
    }
}
