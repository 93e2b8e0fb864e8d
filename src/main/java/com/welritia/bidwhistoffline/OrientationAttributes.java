/*
 * Single-entry array holding Android's orientation attribute id, shared as a static constant.
 */
package com.welritia.bidwhistoffline;

public abstract class OrientationAttributes {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
