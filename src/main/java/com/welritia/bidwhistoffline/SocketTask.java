package com.welritia.bidwhistoffline;

import io.socket.client.Socket;

/**
 * Runs on the main thread: mode 0 opens the socket, mode 1 closes it (mode 5 closes an engine.io socket).
 */
public final class SocketTask implements Runnable {
    public final Socket socket;
    public final int mode;

    public SocketTask(Socket socket, int mode) {
        this.socket = socket;
        this.mode = mode;
    }

    // Mode 5 closes an engine.io socket
    public io.socket.engineio.client.Socket engineSocket;

    public SocketTask(io.socket.engineio.client.Socket engineSocket, int mode) {
        this.socket = null;
        this.engineSocket = engineSocket;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 5) {
            engineSocket.close();
        } else if (mode == 0) {
            socket.connect();
        } else {
            socket.disconnect();
        }
    }
}
