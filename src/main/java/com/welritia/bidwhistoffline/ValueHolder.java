/*
 * Mutable holder of one ValueObject, whose equality and hash come from that value.
 */
package com.welritia.bidwhistoffline;

public final class ValueHolder implements Cloneable {
    public ValueObject value;

    @Override
    public final ValueHolder clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same value reference. The
            // exception cannot occur because the class implements Cloneable.
            return (ValueHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean valueEquals(Object object) {
        if (object instanceof ValueHolder) {
            ValueHolder other = (ValueHolder) object;
            // Equality is decided by MainThread.bothNullOrEqual on the two held values.
            if (MainThread.bothNullOrEqual(value, other.value)) {
                return true;
            }
        }
        return false;
    }

    public final int valueHashCode() {
        // A null value hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ValueHolder && valueEquals(other);
    }

    @Override
    public final int hashCode() {
        return valueHashCode();
    }
}
