package com.welritia.bidwhistoffline;

/**
 * Switch map for the ordinals of the values returned by {@code BindingInflater.createArray(3)}.
 */
public abstract class OrdinalMapHolder {
    public static final int[] ORDINAL_MAP;

    static {
        // One slot per value. Any ordinal not set below stays 0.
        ORDINAL_MAP = new int[BindingInflater.createArray(3).length];
        try {
            ORDINAL_MAP[0] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {}
    }
}
