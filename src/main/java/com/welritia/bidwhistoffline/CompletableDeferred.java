/*
 * Marker interface that adds nothing to Deferred3 beyond a separate type.
 */
package com.welritia.bidwhistoffline;

public interface CompletableDeferred extends Deferred3 {
}
