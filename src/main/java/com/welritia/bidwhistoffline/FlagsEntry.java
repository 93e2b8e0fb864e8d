/*
 * Groups a boolean array, a count and an owning socket into one value; the array is stored as
 * passed, not copied.
 */
package com.welritia.bidwhistoffline;

import io.socket.client.Socket;

public final class FlagsEntry {
    public final int count;
    public final boolean[] flags;
    public final Socket owner;

    public FlagsEntry(boolean[] zArr, int i, Socket callSocket) {
        this.flags = zArr;
        this.count = i;
        this.owner = callSocket;
    }
}
