package com.welritia.bidwhistoffline;

import io.socket.emitter.Emitter;
import io.socket.engineio.parser.Packet;

/**
 * An engine.io transport as TaskRunnable2 drives it (kinds 13-17): readyState 2 means open,
 * onExecute writes packets out, and events (open, packet, error) are emitted to its listeners.
 */
public abstract class BaseTransport extends Emitter {
    public int readyState;
    public boolean opened;

    public abstract void onExecute(Packet[] packets) throws InvalidInputException;
}
