package com.welritia.bidwhistoffline;

/** A launch waiting for its result: the requesting fragment's who and its request code. */
public final class LaunchedRequest {
    public final String who;
    public final int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
