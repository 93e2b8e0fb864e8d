package com.welritia.bidwhistoffline;

/**
 * Told when a posted visual state callback completes, with the request id it was posted with.
 */
public interface MarkerInterface {
    void onComplete(long requestId);
}
