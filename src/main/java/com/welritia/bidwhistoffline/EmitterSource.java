package com.welritia.bidwhistoffline;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * socket.io's connection manager as its reconnect and connect-timeout steps (TaskRunnable4 kinds
 * 13 and 14) use it: the backoff attempts, the skip flag, and the events sent to it and to all
 * of its sockets.
 */
public class EmitterSource extends Emitter {
    public static final Logger logger = Logger.getLogger(EmitterSource.class.getName());
    public final Backoff backoff = new Backoff();
    public boolean skipReconnect;
    public final ConcurrentHashMap<String, Socket> sockets = new ConcurrentHashMap<>();

    public void emitAll(String event, Object[] args) {
        emit(event, args);
        for (Socket socket : sockets.values()) {
            socket.emit(event, args);
        }
    }

    /** The count of reconnect attempts since the last success. */
    public static final class Backoff {
        public int attempts;
    }
}
