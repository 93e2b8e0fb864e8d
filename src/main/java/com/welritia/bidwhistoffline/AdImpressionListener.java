/*
 * Ad listener that adds an impression callback to AdListener2's five events.
 */
package com.welritia.bidwhistoffline;

public interface AdImpressionListener extends AdListener2 {
    void onAdImpression();
}
