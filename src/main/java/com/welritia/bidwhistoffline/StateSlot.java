/*
 * Keeps a slot whose volatile state marks it taken or free: allocate claims an empty slot by
 * storing ErrorHandlerPlugins.NONE, and free clears it back to null.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateSlot extends partnerNameText {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateSlot.class, Object.class, "_state");
    private volatile Object _state;

    @Override // com.welritia.bidwhistoffline.partnerNameText
    public final boolean allocate(roundScoreText descriptor) {
        // The descriptor must be a StateSource; any other type throws ClassCastException before
        // the slot is checked.
        StateSource op = (StateSource) descriptor;
        Object obj = this._state;
        // A slot already holding a value is left untouched and reports false.
        if (obj != null) {
            return false;
        }
        stateUpdater.set(this, ErrorHandlerPlugins.NONE);
        return true;
    }

    @Override // com.welritia.bidwhistoffline.partnerNameText
    public final Continuation2[] free(roundScoreText descriptor) {
        StateSource op = (StateSource) descriptor;
        // Free empties the slot whatever it held and returns the shared ResultUnwrapper.EMPTY
        // array.
        stateUpdater.set(this, null);
        return ResultUnwrapper.EMPTY;
    }
}
