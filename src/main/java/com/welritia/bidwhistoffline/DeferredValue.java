/*
 * Deferred result that can be read directly or through a continuation.
 */
package com.welritia.bidwhistoffline;

public interface DeferredValue extends Deferred3 {
    Object await();
    Object awaitWith(BaseContinuation continuation);
}
