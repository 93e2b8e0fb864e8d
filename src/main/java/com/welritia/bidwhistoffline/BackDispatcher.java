package com.welritia.bidwhistoffline;

/** Back presses handed to the registered callback. */
public class BackDispatcher {
    public Runnable onBack;

    public void dispatch() {
        if (onBack != null) {
            onBack.run();
        }
    }
}
