/*
 * Holds one shared static DialogCallback built with the argument 10.
 */
package com.welritia.bidwhistoffline;

public final class CacheHolder {
    public static final DialogCallback pool = new DialogCallback(10);
}
