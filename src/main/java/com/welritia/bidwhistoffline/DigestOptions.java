/*
 * A Glide cache key built from a map of Option to value: equality, hash and the disk-cache digest
 * all come from that map, so two instances holding equal entries compare equal and hash alike.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DigestOptions implements Key {
   public final CachedHashMap values = new CachedHashMap();

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      for(int i = 0; i < this.values.size(); ++i) {
         Option option = (Option)values.keyAt(i);
         Object value = this.values.valueAt(i);
         DigestUpdater updater = option.updater;
         // Each option's key bytes are encoded once with Key.CHARSET and kept on the Option for
         // later calls; its updater then mixes those bytes and the value into the digest.
         if (option.keyBytes == null) {
            option.keyBytes = option.key.getBytes(Key.CHARSET);
         }

         updater.update(option.keyBytes, value, digest);
      }
   }

   public final Object getValue(Option option) {
      // containsKey separates a stored null from an absent entry: a stored null returns null,
      // while a missing option returns its defaultValue.
      return values.containsKey(option) ? values.getOrDefault(option, null) : option.defaultValue;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof DigestOptions) {
         DigestOptions other = (DigestOptions)o;
         return this.values.equals(other.values);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Options{values=");
      builder.append(values);
      builder.append('}');
      return builder.toString();
   }
}
