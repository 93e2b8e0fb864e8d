/*
 * Pairs an integer size in dp with a float mass and gives both value-based equality, hashing and
 * toString.
 */
package com.welritia.bidwhistoffline;

public final class Size {
    public final int sizeInDp;
    public final float mass;

    public Size(int sizeInDp, float mass) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
        // The fields are set before the check, but the throw stops construction, so no Size with a
        // mass of 0 is ever returned. -0.0f also equals 0.0f and is rejected.
        if (mass == 0.0f) {
            throw new IllegalArgumentException(("mass=" + mass + " must be != 0").toString());
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Size) {
                Size size = (Size) o;
                // Float.compare treats two NaN masses as equal, which keeps equals consistent with
                // Float.hashCode.
                if (this.sizeInDp == size.sizeInDp && Float.compare(this.mass, size.mass) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.sizeInDp) * 31;
        return Float.hashCode(this.mass) + i;
    }

    @Override
    public final String toString() {
        return "Size(sizeInDp=" + this.sizeInDp + ", mass=" + this.mass + ")";
    }
}
