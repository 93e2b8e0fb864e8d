package com.welritia.bidwhistoffline;

/**
 * A shared constant object carrying an int value; instances are told apart by identity.
 */
public abstract class IntConstant {
    public final int value;

    public IntConstant(int value) {
        this.value = value;
    }
}
