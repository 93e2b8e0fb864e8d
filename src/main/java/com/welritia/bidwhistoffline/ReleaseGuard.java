/*
 * Guards against use after release: checkReleased throws IllegalStateException once released is
 * true.
 */
package com.welritia.bidwhistoffline;

public final class ReleaseGuard {

    /**
     * The field is volatile, so a release on one thread is visible to checks on other threads.
     */
    public volatile boolean released = false;

    public final void checkReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
