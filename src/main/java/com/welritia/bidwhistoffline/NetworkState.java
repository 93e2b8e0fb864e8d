/*
 * Immutable value holding four connectivity flags, which equals, hashCode and toString handle
 * field by field.
 */
package com.welritia.bidwhistoffline;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Arguments go connected, validated, metered, then not-roaming, which is not the field
     * declaration order, so callers must pass them in this positional order.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered,
                        boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        return this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Folds the flags with multiplier 31 in argument order: all true gives 31, 992, 30783,
        // then 30784, and all false gives 0. Equal states always hash equally, since equals
        // compares the same four fields.
        int i = (this.isConnected ? 1 : 0) * 31;
        int i2 = (i + (this.isValidated ? 1 : 0)) * 31;
        int i3 = (i2 + (this.isMetered ? 1 : 0)) * 31;
        return i3 + (this.isNotRoaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        // The output ends with the last flag and a closing parenthesis, added by the shared
        // helper.
        return StringUtils.appendBoolAndChar(sb, this.isNotRoaming, ')');
    }
}
