package com.welritia.bidwhistoffline;

import io.socket.client.Socket;

import org.json.JSONObject;

/**
 * Writes one request to the game socket off the caller's thread: kind 2 emits the payload
 * ({"en":EVENT,"data":{...}}) as text on the socket's "req" event.
 */
public final class SendRunnable implements Runnable {
    public final int kind;
    public final GameConnection connection;
    public final JSONObject payload;

    public SendRunnable(int kind, GameConnection connection, JSONObject payload) {
        this.kind = kind;
        this.connection = connection;
        this.payload = payload;
    }

    @Override
    public void run() {
        Socket socket = (Socket) connection.request;
        if (socket != null) {
            socket.emit("req", payload.toString());
        }
    }
}
