package com.welritia.bidwhistoffline;

import androidx.annotation.NonNull;

/**
 * Adds nothing to BaseSocket and only passes the manager up.
 */
public final class SocketEmitter extends BaseSocket {
    public SocketEmitter(@NonNull RequestSource manager) {
        super(manager);
    }

}
