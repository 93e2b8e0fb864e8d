package com.welritia.bidwhistoffline;

/** Listener a SwagPoints dial takes for changes of its points; SwagPoints keeps none and calls nothing on it. */
public interface SwagPointsChangeListener {
}
