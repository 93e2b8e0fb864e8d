package com.welritia.bidwhistoffline;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with its own HolderState, returned through StateSource.
 */
public final class DigestHolder implements StateSource {

    public final HolderState state = new HolderState();

    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final HolderState getState() {
        return state;
    }

}
