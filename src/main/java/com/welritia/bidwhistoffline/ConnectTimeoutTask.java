package com.welritia.bidwhistoffline;

import io.socket.client.On;
import io.socket.thread.EventThread;

import java.util.TimerTask;

/** socket.io's connect timeout: when it fires, the attempt is dropped on the event thread (TaskRunnable4 kind 13). */
public final class ConnectTimeoutTask extends TimerTask {
    public final long timeout;
    public final On.Handle openHandle;
    public final io.socket.engineio.client.Socket socket;
    public final EmitterSource manager;

    public ConnectTimeoutTask(long timeout, On.Handle openHandle, io.socket.engineio.client.Socket socket, EmitterSource manager) {
        this.timeout = timeout;
        this.openHandle = openHandle;
        this.socket = socket;
        this.manager = manager;
    }

    @Override
    public void run() {
        EventThread.exec(new TaskRunnable4(this, 13));
    }
}
