package com.welritia.bidwhistoffline;

import io.socket.parser.Packet;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.logging.Logger;

/**
 * A socket.io socket as MultiTaskRunnable kind 1 emits through it: each packet asking for an ack
 * takes the next ack id (its FlagsEntry kept under it in acks); packets go out by sendPacket
 * while connected and wait in sendBuffer otherwise.
 */
public abstract class PacketLogger {
    public static final Logger logger = Logger.getLogger(PacketLogger.class.getName());
    public int nextAckId;
    public final HashMap acks = new HashMap();
    public boolean connected;
    public final LinkedList sendBuffer = new LinkedList();

    public abstract void sendPacket(Packet packet);

    // added for TypedDispatcher
    /** The socket's id, made anew by its manager on each reconnect. */
    public String value;
}
