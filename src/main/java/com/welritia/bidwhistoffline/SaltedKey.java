/*
 * A cache key that wraps another key with an int salt, so the same inner key under two different
 * salts digests, compares and hashes as two distinct keys.
 */
package com.welritia.bidwhistoffline;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SaltedKey implements CacheKey2 {
    public final int salt;
    public final CacheKey2 key;

    public SaltedKey(int i, CacheKey2 cacheKey) {
      this.salt = i;
      this.key = cacheKey;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
      this.key.updateDigest(messageDigest);
      // The salt follows the inner key's bytes as 4 big-endian bytes, the ByteBuffer default; salt
      // 1, for example, adds 00 00 00 01.
      messageDigest.update(ByteBuffer.allocate(4).putInt(this.salt).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SaltedKey) {
            SaltedKey saltedKey = (SaltedKey) obj;
            return this.salt == saltedKey.salt && this.key.equals(saltedKey.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
      return MainThread.hash(this.salt, this.key);
    }
}
