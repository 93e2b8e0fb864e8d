/*
 * Holds up to ten int slots, with bit i of mask marking slot i as set. setValue ignores indexes
 * outside 0..9, mergeFrom copies only the other table's set slots, and getLastValue returns slot 7
 * or 65535 when unset.
 */
package com.welritia.bidwhistoffline;

public final class BitmaskTable {
    public int mask;
    public final int[] values = new int[10];

    public final int getLastValue() {
        return (mask & 0x80) != 0 ? values[7] : 65535;
    }

    public final void mergeFrom(BitmaskTable bitmaskTable) {
        Preconditions2.checkNotNull(bitmaskTable, "other");
        int i = 0;
        while (i < 10) {
            int i2 = i + 1;
            if (((1 << i) & bitmaskTable.mask) != 0) {
                setValue(i, bitmaskTable.values[i]);
            }
            i = i2;
        }
    }

    public final void setValue(int i, int i2) {
        if (i >= 0) {
            int[] iArr = this.values;
            if (i < iArr.length) {
                this.mask |= 1 << i;
                iArr[i] = i2;
            }
        }
    }
}
