package com.welritia.bidwhistoffline;

/**
 * A connectivity reference together with the runtime extras of a piece of work, made new each time
 * TypedDispatcher.createSession is asked. Written from that caller.
 */
public final class NetworkPair {
    public final ConnectivityReference connectivity;
    public final ResourceHelper extras;

    public NetworkPair(ConnectivityReference connectivity, ResourceHelper extras) {
        this.connectivity = connectivity;
        this.extras = extras;
    }
}
