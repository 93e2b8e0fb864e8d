/*
 * Receives the result of QueryInfo generation from Google Mobile Ads and forwards it to a
 * CacheWriter. placementId and signalCallback are public fields that must be set before either
 * callback fires, because both methods dereference signalCallback. On success the placement id,
 * the query string and the QueryInfo itself are delivered. On failure the message is stored on the
 * writer's progress listener and the writer's callback is told the work has finished.
 */
package com.welritia.bidwhistoffline;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String placementId;
    public CacheWriter signalCallback;
    public final int mode;

    public QueryInfoCallback(int mode) {
        this.mode = mode;
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onSuccess(QueryInfo queryInfo) {
        // All three mode branches run the same code, so mode does not change the outcome.
        switch (mode) {
            case 0:
                String query = queryInfo.getQuery();
                this.signalCallback.deliverSignal(this.placementId, query, queryInfo);
                return;
            case 1:
                String query2 = queryInfo.getQuery();
                this.signalCallback.deliverSignal(this.placementId, query2, queryInfo);
                return;
            default:
                String query3 = queryInfo.getQuery();
                this.signalCallback.deliverSignal(this.placementId, query3, queryInfo);
                return;
        }
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onFailure(String str) {
        // The error text is written before onFinished, so the finished callback can already read
        // it from the ProgressTickListener; progress and callback must hold those types or the
        // casts throw.
        switch (mode) {
            case 0:
                CacheWriter cacheWriter = this.signalCallback;
                ((ProgressTickListener) cacheWriter.progress).errorMessage = str;
                ((MultiTypeCallback) cacheWriter.callback).onFinished();
                return;
            case 1:
                CacheWriter cacheWriter2 = this.signalCallback;
                ((ProgressTickListener) cacheWriter2.progress).errorMessage = str;
                ((MultiTypeCallback) cacheWriter2.callback).onFinished();
                return;
            default:
                CacheWriter cacheWriter3 = this.signalCallback;
                ((ProgressTickListener) cacheWriter3.progress).errorMessage = str;
                ((MultiTypeCallback) cacheWriter3.callback).onFinished();
                return;
        }
    }
}
