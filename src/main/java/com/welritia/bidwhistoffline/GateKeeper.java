/*
 * Value object that pairs a non-null name with a boolean flag. Equality, hashing and the text form
 * all use both fields.
 */
package com.welritia.bidwhistoffline;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        Preconditions2.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) other;
        if (!Preconditions2.areEqual(name, gateKeeper.name)) {
            return false;
        }
        return value == gateKeeper.value;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as name.hashCode() * 31 + (value ? 1 : 0). A name hashing to 10 with
        // value true gives 311, so equal objects always share a hash.
        int hashCode = name.hashCode() * 31;
        int z = value ? 1 : 0;
        return hashCode + (z != 0 ? 1 : z);
    }

    @Override
    public final String toString() {
        return "GateKeeper(name=" + name + ", value=" + value + ')';
    }
}
