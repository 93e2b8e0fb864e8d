package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.net.ServerSocket;

/** A port nothing listens on now, so that test servers don't clash with other runs on the machine. */
final class FreePort {
    static int get() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
