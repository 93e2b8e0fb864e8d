/*
 * Value type pairing a work spec id with a generation number; two instances are equal only when
 * both parts match.
 */
package com.welritia.bidwhistoffline;

/**
 * POJO containing the id and generation of a unit of work.
 */
public final class WorkGenerationalId {

    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        // The id is checked before it is stored; hashCode dereferences it directly.
        NullChecks.checkNotNull(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WorkGenerationalId)) return false;
        WorkGenerationalId that = (WorkGenerationalId) object;
        if (!NullChecks.areEqual(workSpecId, that.workSpecId)) return false;
        return generation == that.generation;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination: an id hash of 10 and a generation of 3 give 31 * 10
        // + 3 = 313.
        int result = workSpecId.hashCode();
        result = 31 * result + Integer.hashCode(generation);
        return result;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
