/*
 * Holds one shared instance; readResolve replaces any deserialized copy with INSTANCE, so a
 * serialization round trip keeps that single instance.
 */
package com.welritia.bidwhistoffline;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private Object readResolve() throws ObjectStreamException {
        return INSTANCE;
    }
}
