package com.welritia.bidwhistoffline;

/**
 * Mutable boolean holder.
 */
public final class FlagHolder {
    /**
     * Starts false. One shared instance lets every holder of it see the same writes.
     */
    public boolean value;
}
