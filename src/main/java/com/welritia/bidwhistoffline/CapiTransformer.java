/*
 * Holds static Cloudbridge settings and a shared event list. configure logs the dataset ID and
 * URL, stores the credentials in config, and replaces transformedEvents with a fresh empty list,
 * so events held from an earlier configure call are dropped. Calling getTransformedEvents before
 * configure has run ends in NullChecks.throwUninitialized.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class CapiTransformer {
    public static CloudBridgeCredentials config = null;
    /**
     * Raw HashSet of boxed Integers 503, 504 and 429; a lookup must pass an int or an Integer,
     * because a Long or a String never matches.
     */
    public static final HashSet RETRY_CODES = kotlin.collections.SetsKt.hashSetOf(new Integer[]{503, 504, 429});
    public static final HashSet SUCCESS_CODES = kotlin.collections.SetsKt.hashSetOf(new Integer[]{200, 202});
    public static List transformedEvents;
    public static int retryCount;

    public static final void configure(String datasetId, String url, String accessKey) {
        NullChecks.checkNotNullParameter(url, "url");
        com.facebook.OooO0OO logger = com.facebook.internal.OoooO0.OooO0OO;
        // The access key is masked so it never reaches the log output
        com.facebook.OooO0OO.OooOo0(com.facebook.OoooO.APP_EVENTS, "CAPITransformerWebRequests", " \n\nCloudbridge Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n", datasetId, url, "****");
        CapiTransformer.config = new CloudBridgeCredentials(datasetId, url, accessKey);
        CapiTransformer.transformedEvents = new ArrayList();
    }

    public static List getTransformedEvents() {
        List list = transformedEvents;
        if (list != null) {
            return list;
        }
        NullChecks.throwUninitialized("transformedEvents");
        throw null;
    }
}
