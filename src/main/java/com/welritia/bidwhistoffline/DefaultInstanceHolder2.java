/*
 * Stateless InstanceContract implementation shared through the single INSTANCE field.
 */
package com.welritia.bidwhistoffline;

public final class DefaultInstanceHolder2 implements InstanceContract {
    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
