// Stand-in for an ad SDK's internal request (the SDK is not served here and its ad server is not reachable):
// BackgroundTask's kind 3 runs it; with no server the listener is told the request failed.
package com.welritia.bidwhistoffline;

import android.content.Context;

public class RequestTask {
    public static void execute(Context context, String url, RequestTask adData, RequestCallback callback, RequestListener listener) {
        listener.onRequestFailed(url);
    }
}
