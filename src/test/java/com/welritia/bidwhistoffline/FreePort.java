package com.welritia.bidwhistoffline;

import com.welritia.server.GameServer;

import java.io.IOException;
import java.net.ServerSocket;

/** A port nothing listens on now, so that test servers don't clash with other runs on the machine. */
final class FreePort {
    static int get() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The stand-in game server started on a free port, the app pointed at it (cardserver.url). */
    static GameServer serve() throws Exception {
        int port = get();
        GameServer server = new GameServer(port);
        server.start();
        System.setProperty("cardserver.url", "http://127.0.0.1:" + port);
        return server;
    }
}
