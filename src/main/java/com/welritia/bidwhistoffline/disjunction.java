package com.welritia.bidwhistoffline;

/** One block of rule weights: its shape and the floats, row-major (CallbackDispatcher3 fills values). */
public final class disjunction {
    public final int[] shape;
    public final float[] values;

    public disjunction(int[] shape) {
        this.shape = shape;
        int count = 1;
        for (int n : shape) {
            count *= n;
        }
        this.values = new float[count];
    }
}
