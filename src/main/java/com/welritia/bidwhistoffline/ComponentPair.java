/*
 * Immutable pairing of a Headers instance with a RequestBody instance, kept as given.
 */
package com.welritia.bidwhistoffline;

public final class ComponentPair {
   public final Headers loader;
   public final RequestBody encoder;

   public ComponentPair(Headers loader, RequestBody encoder) {
      this.loader = loader;
      this.encoder = encoder;
   }
}
