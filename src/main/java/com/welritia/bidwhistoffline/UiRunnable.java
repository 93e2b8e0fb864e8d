package com.welritia.bidwhistoffline;

/** Hands a message to its receiver (kind 12), posted with runOnUiThread. */
public final class UiRunnable implements Runnable {
    private final int kind;
    private final MessageReceiver receiver;
    private final String message;

    public UiRunnable(int kind, MessageReceiver receiver, String message) {
        this.kind = kind;
        this.receiver = receiver;
        this.message = message;
    }

    @Override
    public void run() {
        receiver.onMessage(message);
    }
}
