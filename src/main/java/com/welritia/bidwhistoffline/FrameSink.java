package com.welritia.bidwhistoffline;

/** Takes one framed binary packet (CallbackDispatcher2's packet encoding hands each frame on). */
public interface FrameSink {
    void send(byte[] frame);
}
