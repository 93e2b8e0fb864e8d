package com.welritia.bidwhistoffline;

/** Work-spec helpers of the background work. */
public final class ResultUnwrapper {
    /** The id and generation that name a work spec. */
    public static WorkGenerationalId keyOf(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
