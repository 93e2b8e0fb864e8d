/*
 * Immutable record linking a data class and a resource class to the resolver used for that pair.
 */
package com.welritia.bidwhistoffline;

public final class TypeMapping {
   public final Class dataClass;
   public final Class resourceClass;
   public final Resolver decoder;

   public TypeMapping(Class dataClass, Class resourceClass, Resolver decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
   }
}
