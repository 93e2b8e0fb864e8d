package com.welritia.bidwhistoffline;

/**
 * Posts a reply back to the page frame a web message came from.
 */
public abstract class ReplyProxy {
    public abstract void postMessage(String message);
}
