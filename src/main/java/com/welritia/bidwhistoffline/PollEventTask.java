package com.welritia.bidwhistoffline;

/**
 * A polling request's event, handed on by CallbackDispatcher4 on the main thread to the
 * transport's listeners: 27 the response headers, 28 the received data, 29 a failed post.
 */
public final class PollEventTask implements Runnable {
    public final int kind;
    public final CallbackDispatcher4 owner;
    public final Object[] args;

    public PollEventTask(int kind, CallbackDispatcher4 owner, Object[] args) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        Object first = args.length > 0 ? args[0] : null;
        switch (kind) {
            case 27:
                owner.target.emit("responseHeaders", first);
                break;
            case 28:
                owner.target.emit("data", first);
                break;
            default:
                Exception error = first instanceof Exception ? (Exception) first : null;
                owner.target.emit("error", new SdkException("xhr post error", error));
                break;
        }
    }
}
