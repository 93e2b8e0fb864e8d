/*
 * Subscribes to an emitter's open, packet and close events during construction, each through an
 * ActionCallback2 whose index 0, 1 or 2 tells the events apart. A ListenerEntry for each
 * subscription is stored in this list itself, in that order.
 */
package com.welritia.bidwhistoffline;

import java.util.LinkedList;

public final class SocketListeners extends LinkedList {

    public final SocketOptions socket;

    public SocketListeners(SocketOptions socket, EmitterSource emitter) {
        super();
        this.socket = socket;
        ActionCallback2 openListener = new ActionCallback2(this, 0);
        emitter.on("open", openListener);
        add(new ListenerEntry(emitter, "open", openListener));
        ActionCallback2 packetListener = new ActionCallback2(this, 1);
        emitter.on("packet", packetListener);
        add(new ListenerEntry(emitter, "packet", packetListener));
        ActionCallback2 closeListener = new ActionCallback2(this, 2);
        emitter.on("close", closeListener);
        add(new ListenerEntry(emitter, "close", closeListener));
    }
}
