package com.welritia.bidwhistoffline;

/** A running transition that can be cancelled (ActionCallback's cancel kind). */
public class Transition {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
