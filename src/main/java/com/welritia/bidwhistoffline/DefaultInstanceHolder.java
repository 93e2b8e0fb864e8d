/*
 * Holds one shared instance, created when the class loads.
 */
package com.welritia.bidwhistoffline;

public final class DefaultInstanceHolder extends BaseInstance {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
