/*
 * Contract for transforming a value, with a variant that also takes a coroutine continuation.
 */
package com.welritia.bidwhistoffline;

import kotlin.coroutines.Continuation;

public interface Transformer2 {
    Object transform(Object value);

    Object transformWith(Continuation continuation, Object value);
}
