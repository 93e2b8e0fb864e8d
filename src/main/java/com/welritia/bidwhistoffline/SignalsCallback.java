/*
 * Reports signal collection, either as a result string or as a failure message.
 */
package com.welritia.bidwhistoffline;

public interface SignalsCallback {
    void onSignalsCollected(String str);

    void onSignalsCollectionFailed(String str);
}
