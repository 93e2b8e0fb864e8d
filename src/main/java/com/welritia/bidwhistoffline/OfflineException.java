/*
 * BaseException subtype that carries only a message and has a fixed serial version.
 */
package com.welritia.bidwhistoffline;

public final class OfflineException extends BaseException {
   private static final long serialVersionUID = 3283890091615336259L;

   public OfflineException(String message) {
      super(message);
   }
}
