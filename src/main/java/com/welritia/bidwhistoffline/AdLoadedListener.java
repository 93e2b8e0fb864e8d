/*
 * Single-method callback fired once an ad has finished loading.
 */
package com.welritia.bidwhistoffline;

public interface AdLoadedListener {
    void onAdLoaded();
}
