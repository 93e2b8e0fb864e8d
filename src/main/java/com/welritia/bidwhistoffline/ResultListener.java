package com.welritia.bidwhistoffline;

/**
 * Told the result of a piece of background work (GameEventTask kinds 2, 10, 11 and 20): the result,
 * or the error that ended it (then result is null). Written from those callers.
 */
public interface ResultListener {
    void onResult(Object result, Throwable error);
}
