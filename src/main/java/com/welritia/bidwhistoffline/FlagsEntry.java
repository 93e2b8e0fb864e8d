package com.welritia.bidwhistoffline;

public final class FlagsEntry {
    public final int count;
    public final boolean[] flags;
    public final SocketOptions owner;

    /**
     * The array reference is stored as given, so later changes to that array are visible here.
     */
    public FlagsEntry(boolean[] zArr, int i, SocketOptions callSocketOptions) {
        this.flags = zArr;
        this.count = i;
        this.owner = callSocketOptions;
    }
}
