package com.welritia.bidwhistoffline;

/**
 * Passes the slot value unchanged to SlotBase and adds no state.
 */
public abstract class PoolSlotBase extends SlotBase {
    public PoolSlotBase(int slot) {
        super(slot);
    }
}
