/*
 * Wraps one MessageDigest together with a Glide StateVerifier so that the holder can be kept in a
 * FactoryPools pool and reused.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with its own HolderState, returned through FactoryPools.Poolable.
 */
public final class DigestHolder implements FactoryPools.Poolable {

    /**
     * Created once per holder, so getVerifier always returns this same verifier.
     */
    public final StateVerifier state = StateVerifier.newInstance();

    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return state;
    }

}
