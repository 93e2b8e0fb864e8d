/*
 * Collects an ad signal for a placement by asking Google Mobile Ads to generate QueryInfo for the
 * matching ad format with a default AdRequest. The result arrives asynchronously through a
 * QueryInfoCallback into a CacheWriter that wraps the caller's callback, the signal store and the
 * progress listener. Requests without a placement id are refused at once.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public final class QueryInfoSignalProvider extends ArgumentMessages {
    public TypedCallbackAdapter signalStore;

    @Override // com.welritia.bidwhistoffline.ArgumentMessages
    public final void collectSignal(Context context, String str, AdType adType, MultiTypeCallback multiTypeCallback, ProgressTickListener progressTickListener) {
        AdFormat adFormat;
        AdRequest build = new AdRequest.Builder().build();
        TypedCallbackAdapter store = this.signalStore;
        // The CacheWriter captures whatever signalStore holds at this moment and takes 21 as its
        // second argument.
        CacheWriter cacheWriter = new CacheWriter(multiTypeCallback, 21, store, progressTickListener);
        QueryInfoCallback queryCallback = new QueryInfoCallback(2);
        queryCallback.placementId = str;
        queryCallback.signalCallback = cacheWriter;
        // Ordinal 0 maps to INTERSTITIAL, 1 to REWARDED, and 2 or any higher ordinal to BANNER.
        int ordinal = adType.ordinal();
        if (ordinal == 0) {
            adFormat = AdFormat.INTERSTITIAL;
        } else if (ordinal != 1) {
            adFormat = ordinal != 2 ? AdFormat.BANNER : AdFormat.BANNER;
        } else {
            adFormat = AdFormat.REWARDED;
        }
        QueryInfo.generate(context, adFormat, build, queryCallback);
    }

    @Override // com.welritia.bidwhistoffline.ArgumentMessages
    public final void collectSignalNoPlacement(Context context, AdType adType, MultiTypeCallback multiTypeCallback, ProgressTickListener progressTickListener) {
        // No query is made: the error is recorded on the listener and the callback finishes
        // synchronously, before this method returns.
        progressTickListener.errorMessage = "Operation Not supported: GMA v2000 - SCAR signal retrieval without a placementId not relevant.";
        multiTypeCallback.onFinished();
    }
}
