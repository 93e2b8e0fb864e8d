package com.welritia.bidwhistoffline;

/** A running transition that can be cancelled (ActionCallback's cancel kind). */
public class Transition {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    /** The animators of this transition that are running now. */
    public final java.util.ArrayList mCurrentAnimators = new java.util.ArrayList();

    // Its animator finished, so the transition is over
    public boolean ended;

    public void end() {
        ended = true;
    }
}
