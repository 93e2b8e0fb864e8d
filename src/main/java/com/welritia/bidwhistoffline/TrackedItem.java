package com.welritia.bidwhistoffline;

/**
 * One constraint a work may wait on, judged on its tracker's (spec's) current state. A work that
 * waits on constraints (WorkSpec.isEnabled) is held by every constraint unmet in that state
 * (SpadesHolder kind 18's tryRemoveMatches).
 */
public abstract class TrackedItem {
    public final StateTracker spec;

    public TrackedItem(StateTracker spec) {
        this.spec = spec;
    }

    public boolean isValid(WorkSpec workSpec) {
        return workSpec.isEnabled();
    }

    /** Whether the constraint is unmet in this state. */
    public abstract boolean checkSpec(Object state);
}
