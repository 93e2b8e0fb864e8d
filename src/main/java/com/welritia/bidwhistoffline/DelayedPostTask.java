package com.welritia.bidwhistoffline;

/**
 * Kind 3 tells the connection's screen a state of the connection ("NONET" when the retries are
 * used up, "IDLE" when an idle connection was closed).
 */
public final class DelayedPostTask implements Runnable {
    public final int kind;
    public final GameConnection connection;
    public final String event;

    public DelayedPostTask(int kind, GameConnection connection, String event) {
        this.kind = kind;
        this.connection = connection;
        this.event = event;
    }

    @Override
    public void run() {
        connection.notifyListener(event, event);
    }
}
