/*
 * Pairs a string id with an int state code, comparing and hashing on both fields and printing the
 * state by name.
 */
package com.welritia.bidwhistoffline;

public final class IdAndState {
    public String workId;
    public int state;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState)object;
        String string = this.workId;
        String string2 = other.workId;
        // Ids are compared through NullChecks.areEqual before the states; both must match for
        // equality.
        if (!NullChecks.areEqual(string, string2)) {
            return false;
        }
        return this.state == other.state;
    }

    @Override
    public final int hashCode() {
        String string = this.workId;
        int n = string.hashCode();
        // Combines the id hash with the state, the same fields equals checks; for id "a" (hash 97)
        // and state 2 the result is 97 * 31 + 2 = 3009.
        return n * 31 + this.state;
    }

    @Override
    public final String toString() {
        String string;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("IdAndState(id=");
        stringBuilder = stringBuilder.append(this.workId);
        stringBuilder.append(", state=");
        switch (this.state) {
            // Any state outside 1 to 6, including 0, prints as the text null.
            default: {
                string = "null";
                break;
            }
            case 1: {
                string = "ENQUEUED";
                break;
            }
            case 2: {
                string = "RUNNING";
                break;
            }
            case 3: {
                string = "SUCCEEDED";
                break;
            }
            case 4: {
                string = "FAILED";
                break;
            }
            case 5: {
                string = "BLOCKED";
                break;
            }
            // As the last case, CANCELLED needs no break.
            case 6: {
                string = "CANCELLED";
            }
        }
        stringBuilder.append(string);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
