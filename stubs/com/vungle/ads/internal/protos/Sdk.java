// Stand-in for the Vungle SDK's error protocol types (the SDK is not served here; no ad server exists):
// only the error reason that the app's BackgroundTask hands to SdkErrorReporter.
package com.vungle.ads.internal.protos;

public final class Sdk {
    public static final class SDKError {
        /** Why an SDK request failed. */
        public enum OooO0O0 {
            API_REQUEST_ERROR,
            SDK_NOT_INITIALIZED,
            INVALID_APP_ID,
            ASSET_FAILED_STATUS_CODE,
            AD_HTML_FAILED_TO_LOAD,
            PRIVACY_URL_ERROR,
            UNKNOWN_ERROR
        }
    }

    // The kind of an SDK metric (no caller names one)
    public static final class SDKMetric {
        public enum SDKMetricType {
        }
    }
}
