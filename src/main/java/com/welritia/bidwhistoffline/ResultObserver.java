/*
 * Declares the three callbacks of a one-value reactive subscription: subscribe, success and error.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;

public interface ResultObserver {
    void onError(Throwable t);
    void onSubscribe(Disposable d);
    void onSuccess(Object t);
}
