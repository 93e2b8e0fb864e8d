package com.welritia.bidwhistoffline;

import java.security.MessageDigest;

/** Adds an option's key bytes and its value to a cache-key digest. */
public interface ByteUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
