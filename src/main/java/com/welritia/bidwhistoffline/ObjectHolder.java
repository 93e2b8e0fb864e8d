/*
 * Wraps one mutable, serializable reference; toString prints the held value, or "null" when unset.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
