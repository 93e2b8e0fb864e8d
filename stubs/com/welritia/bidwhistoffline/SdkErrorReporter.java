// Stand-in for the Vungle SDK's error reporter (the SDK is not served here and its analytics server is not
// reachable): BackgroundTask's kind 0 reports a failed request, which goes to the device log.
package com.welritia.bidwhistoffline;

import android.util.Log;

import com.vungle.ads.internal.protos.Sdk;

public final class SdkErrorReporter {
    public static void report(Sdk.SDKError.OooO0O0 reason, String requestId, String url, String postData, String requestPostBody) {
        Log.w("Vungle", reason + " " + requestId + " " + url + " " + postData + " " + requestPostBody);
    }
}
