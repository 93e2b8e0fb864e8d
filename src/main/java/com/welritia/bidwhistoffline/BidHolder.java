package com.welritia.bidwhistoffline;

import android.util.Pair;

import io.reactivex.observers.DisposableObserver;

/**
 * A subscription to GameState2.tableUpdates that hands each update to its callback on the main
 * thread, until disposed.
 */
public final class BidHolder extends DisposableObserver<Pair<String, Object>> {
    public final BidCallback callback;

    public BidHolder(BidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Pair<String, Object> update) {
        MainThreadPoster.post(() -> {
            if (!isDisposed()) {
                callback.onCallback(update.first, update.second);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
