/*
 * The private constructor keeps INSTANCE as the only object of this class, so an identity check
 * against it is enough.
 */
package com.welritia.bidwhistoffline;

/**
 * The constraints hold; one shared instance.
 */
public final class ConstraintsMet extends ConstraintsState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
