package com.welritia.bidwhistoffline;

/**
 * Subclasses decide what gets registered and when register runs.
 */
public abstract class RegisterAction {
    /**
     * Perform the registration action.
     */
    public abstract void register();
}
