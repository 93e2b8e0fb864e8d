/*
 * Mutable serializable double holder whose toString prints the value via String.valueOf.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;

public final class SerializableDouble implements Serializable {

    public double value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
