/*
 * Callback pair: one receives an SdkException, the other a text message.
 */
package com.welritia.bidwhistoffline;

public interface BidListener {
    void onBid(SdkException b);

    void onMessage(String message);
}
