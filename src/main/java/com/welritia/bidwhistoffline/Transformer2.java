package com.welritia.bidwhistoffline;

/**
 * Maps a value either directly or through a given continuation.
 */
public interface Transformer2 {
    Object transform(Object value);

    Object transformWith(Continuation2 continuation, Object value);
}
