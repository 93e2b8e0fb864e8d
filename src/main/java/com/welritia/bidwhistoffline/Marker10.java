package com.welritia.bidwhistoffline;

/**
 * Marker type through which interceptors receive their chain.
 */
public interface Marker10 {
}
