package com.welritia.bidwhistoffline;

/** WorkManager's logger: one instance shared by its parts (SpadesHolder kind 18 fetches it). */
public class EmptyCallback {
    private static final EmptyCallback INSTANCE = new EmptyCallback();

    public static EmptyCallback getInstance() {
        return INSTANCE;
    }
}
