package com.welritia.bidwhistoffline;

/**
 * The two parts that a TypedDispatcher, as a ValueProvider, builds each new NetworkPair from: the
 * connectivity reference and the work's runtime extras. Written from that caller (createSession).
 */
public final class BufferNode {
    public final Object connectivityRef;
    public final Object resourceHelper;

    public BufferNode(ConnectivityReference connectivityRef, ResourceHelper resourceHelper) {
        this.connectivityRef = connectivityRef;
        this.resourceHelper = resourceHelper;
    }
}
