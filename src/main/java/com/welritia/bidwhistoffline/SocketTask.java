package com.welritia.bidwhistoffline;

import io.socket.client.Socket;

/**
 * Runs on the main thread: mode 0 opens the socket, mode 1 closes it.
 */
public final class SocketTask implements Runnable {
    public final Socket socket;
    public final int mode;

    public SocketTask(Socket socket, int mode) {
        this.socket = socket;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            socket.connect();
        } else {
            socket.disconnect();
        }
    }
}
