package com.welritia.bidwhistoffline;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;

/** Opens an object stream over the given bytes (MultiCallbackDispatcher's stream provider). */
public final class ObjectStreamFactory {
    public static ObjectInputStream create(InputStream input) {
        try {
            return new ObjectInputStream(input);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
