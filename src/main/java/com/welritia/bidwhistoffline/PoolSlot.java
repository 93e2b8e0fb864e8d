/*
 * Declares two shared PoolSlot constants, both constructed with slot value 11.
 */
package com.welritia.bidwhistoffline;

public final class PoolSlot extends PoolSlotBase {
    public static final PoolSlot primaryPool = new PoolSlot(11);
    public static final PoolSlot secondaryPool = new PoolSlot(11);

    public PoolSlot(int slot) {
        super(slot);
    }
}
