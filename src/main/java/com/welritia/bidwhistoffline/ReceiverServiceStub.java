package com.welritia.bidwhistoffline;

/**
 * The receiver service's stub side (com.facebook.ppml.receiver.IReceiverService), as
 * ReceiverServiceProxy reads it when the remote side doesn't take the call: no default
 * implementation stands behind it, so status stays 0.
 */
public final class ReceiverServiceStub {
    public static int status;
}
