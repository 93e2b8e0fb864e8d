package com.welritia.bidwhistoffline;

/**
 * The empty set of view-model creation extras (SpadesHolder kind 12 passes it by default);
 * lifecycle 2.3.1 has no creation extras of its own.
 */
public final class EmptyExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
