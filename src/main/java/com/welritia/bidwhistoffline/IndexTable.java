package com.welritia.bidwhistoffline;

public abstract class IndexTable {

    // Maps each index of the create(8) array to a 1-based code.
    public static final int[] values;

    static {
        // Sized by create(8); slots past index 7 stay 0, and a shorter array throws here.
        values = new int[BindingInflater.create(8).length];
        values[0] = 1;
        values[1] = 2;
        values[6] = 3;
        values[2] = 4;
        values[3] = 5;
        values[4] = 6;
        values[5] = 7;
        values[7] = 8;
    }
}
