package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import io.socket.backo.Backoff;
import io.socket.emitter.Emitter;

/**
 * A socket.io connection manager as its callbacks use it (TypedDispatcher's reconnect result,
 * TaskRunnable4's reconnect timer): it tells its listeners of events, keeps its namespaces'
 * sockets, and retries a lost connection after the backoff's delay (CountdownTask2 variant 2
 * runs the attempt).
 */
public abstract class EmitterSource extends Emitter {
    public static final Logger logger = Logger.getLogger(EmitterSource.class.getName());
    /** True while a reconnect attempt is scheduled or running. */
    public boolean connected;
    public boolean skipReconnect;
    public int reconnectionAttempts = Integer.MAX_VALUE;
    public final Backoff backoff = new Backoff().setMin(1000).setMax(5000).setJitter(0.5);
    /** The engine connection's id; the namespaces' socket ids are made from it. */
    public String engineId;
    /** The namespaces' sockets, by namespace. */
    public final Map<String, PacketLogger> emitterDisposables = new ConcurrentHashMap<>();
    /** A packet is being encoded; the next one waits in packetBuffer (CallbackDispatcher2). */
    public boolean encoding;
    public final ArrayList packetBuffer = new ArrayList();
    /** The engine.io socket the encoded parts go out through (CallbackDispatcher2). */
    public io.socket.engineio.client.Socket sender;

    /** Encodes a packet and sends it, or queues it in packetBuffer while one is encoding. */
    public abstract void sendPacket(io.socket.parser.Packet packet);

    public void emitAll(String event, Object... args) {
        emit(event, args);
    }

    /** The socket id of a namespace on the current engine connection. */
    public String registerEmitter(String nsp) {
        return ("/".equals(nsp) ? "" : nsp + "#") + engineId;
    }

    /** Schedules the next reconnect attempt, or gives up once the attempts are used up. */
    public void resetConnection() {
        if (connected || skipReconnect) {
            return;
        }
        if (backoff.getAttempts() >= reconnectionAttempts) {
            logger.fine("reconnect failed");
            backoff.reset();
            emitAll("reconnect_failed");
            return;
        }
        long delay = backoff.duration();
        logger.fine(String.format("will wait %dms before reconnect attempt", delay));
        connected = true;
        new Timer().schedule(new CountdownTask2(this, 2), delay);
    }
}
