/*
 * Callbacks for an ad's lifecycle: load, failure with code and message, open, click and close.
 */
package com.welritia.bidwhistoffline;

public interface AdListener2 {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int i, String str);

    void onAdLoaded();

    void onAdOpened();
}
