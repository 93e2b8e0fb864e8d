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

    /** The socket's id, made anew by its manager on each reconnect. */
    public String value;

    /** The socket's own events: emitting one tells this socket's listeners at once and sends nothing (kind 11). */
    public static final HashMap<String, Integer> registered = new HashMap<>();

    static {
        for (String event : new String[]{io.socket.client.Socket.EVENT_CONNECT, io.socket.client.Socket.EVENT_CONNECTING,
                io.socket.client.Socket.EVENT_DISCONNECT, io.socket.client.Socket.EVENT_ERROR, io.socket.client.Socket.EVENT_CONNECT_ERROR,
                io.socket.client.Socket.EVENT_CONNECT_TIMEOUT, io.socket.client.Socket.EVENT_RECONNECT, io.socket.client.Socket.EVENT_RECONNECT_ERROR,
                io.socket.client.Socket.EVENT_RECONNECT_FAILED, io.socket.client.Socket.EVENT_RECONNECT_ATTEMPT,
                io.socket.client.Socket.EVENT_RECONNECTING, io.socket.client.Socket.EVENT_PING, io.socket.client.Socket.EVENT_PONG}) {
            registered.put(event, 1);
        }
    }

    /** The listeners of this socket's events. */
    public final io.socket.emitter.Emitter listeners = new io.socket.emitter.Emitter();

    public static void invokeDirect(PacketLogger socket, String event, Object[] args) {
        socket.listeners.emit(event, args);
    }
}
