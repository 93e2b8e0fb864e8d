/*
 * Holds one shared EmptyDefaults instance, created when this class is first initialized.
 */
package com.welritia.bidwhistoffline;

public abstract class DefaultsHolder {
    public static final EmptyDefaults EMPTY_INSTANCE = new EmptyDefaults();
}
