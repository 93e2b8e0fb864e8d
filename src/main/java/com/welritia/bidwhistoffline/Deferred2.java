/*
 * Marker interface that adds nothing to DeferredValue beyond a separate type.
 */
package com.welritia.bidwhistoffline;

public interface Deferred2 extends DeferredValue {
}
