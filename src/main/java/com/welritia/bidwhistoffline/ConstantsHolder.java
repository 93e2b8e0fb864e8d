/*
 * Holds one shared EmptyStub instance as the static constant DEFAULT.
 */
package com.welritia.bidwhistoffline;

public abstract class ConstantsHolder {
    public static final EmptyStub DEFAULT = new EmptyStub();
}
