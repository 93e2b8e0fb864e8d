package com.welritia.bidwhistoffline;

import java.util.Arrays;

import io.socket.emitter.Emitter;

/**
 * The socket's reconnect (kind 0) and error (kind 1) events: only logged.
 */
public final class DefaultListener implements Emitter.Listener {
    public final int kind;

    public DefaultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        System.out.println((kind == 0 ? "socket reconnect " : "socket error ") + Arrays.toString(args));
    }
}
