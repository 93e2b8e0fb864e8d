package com.welritia.bidwhistoffline;

/** Told when the billing connection is set up, with whether the service supports API level 21. */
public interface ConnectionStateListener {
    void onConnected(boolean supports21);
}
