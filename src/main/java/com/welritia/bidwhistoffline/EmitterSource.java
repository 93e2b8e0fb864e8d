package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/**
 * A socket.io manager as CallbackDispatcher2's encode kind drives it: encoded parts go out through
 * the engine.io socket sender; while a packet is encoding, later packets wait in packetBuffer.
 */
public abstract class EmitterSource {
    public io.socket.engineio.client.Socket sender;
    public boolean encoding;
    public final ArrayList packetBuffer = new ArrayList();

    public abstract void sendPacket(io.socket.parser.Packet packet);
}
