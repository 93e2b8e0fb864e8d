/*
 * Immutable ConstraintsState subclass carrying one int reason code, with value semantics: two
 * instances are equal exactly when their reason codes match, and hashCode is derived from that
 * same code.
 */
package com.welritia.bidwhistoffline;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "ConstraintsNotMet(reason=" + reason + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(reason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }

        ConstraintsNotMet reason2 = (ConstraintsNotMet) other;
        return reason == reason2.reason;
    }
}
