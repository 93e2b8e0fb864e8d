/*
 * Holds one shared static array of six integer ids, in a fixed order.
 */
package com.welritia.bidwhistoffline;

public abstract class AttributeIds2 {
    public static final int[] styleableIds = {2130969254, 2130969259, 2130969469, 2130969474, 2130969487, 2130969491};
}
