/*
 * Callback contract for mixing a key's bytes and an associated value into a supplied
 * MessageDigest.
 */
package com.welritia.bidwhistoffline;

import java.security.MessageDigest;

public interface DigestUpdater {

    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
