package com.welritia.bidwhistoffline;

/**
 * Passes the slot value unchanged to IntConstant and adds no state.
 */
public abstract class PoolSlotBase extends IntConstant {
    public PoolSlotBase(int slot) {
        super(slot);
    }
}
