/*
 * Contract for checking ad readiness and loading an ad by URL.
 */
package com.welritia.bidwhistoffline;

public interface AdPlayer {
    Boolean canPlayAd();

    void load(String url);
}
