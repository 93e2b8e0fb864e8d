/*
 * Passes its StreamDataHandler straight to the EventBus constructor and adds nothing else.
 */
package com.welritia.bidwhistoffline;

public final class StreamWrapper extends EventBus {

    public StreamWrapper(StreamDataHandler streamDataHandler) {
        super(streamDataHandler);
    }

}
