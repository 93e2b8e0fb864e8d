/*
 * Converter that closes a CloseableResource, skipping null, and returns null.
 */
package com.welritia.bidwhistoffline;

public final class CloseConverter implements Converter {
   @Override
   public Object convert(Object value) {
      // A value that is not a CloseableResource throws ClassCastException.
      return convert((CloseableResource) value);
   }

   public Void convert(CloseableResource resource) {
      if (resource != null) {
         resource.close();
      }
      return null;
   }
}
