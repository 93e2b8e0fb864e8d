// Stand-in for the Mintegral SDK's report record (the SDK is not served and its report server is not
// reachable here): StringUtils.createReport builds one through its builder; it names the SDK.
package com.mbridge.msdk.foundation.same.report;

public class l {
    public final String sdk;

    public l(String sdk) {
        this.sdk = sdk;
    }

    /** Builds a report for the named SDK. */
    public static class b {
        private final String sdk;

        public b(String sdk) {
            this.sdk = sdk;
        }

        public l a() {
            return new l(sdk);
        }
    }
}
