/*
 * Builds two static int arrays of attribute ids once, when the class loads: textAttrs with two
 * entries and containerAttrs with seven.
 */
package com.welritia.bidwhistoffline;

public abstract class StyleableAttrs {
    public static final int[] containerAttrs;
    public static final int[] textAttrs;

    static {
        int[] nArray = new int[2];
        nArray[0] = 2130969306;
        nArray[1] = 2130969741;
        textAttrs = nArray;
        // A fresh array is made here, so textAttrs keeps its own two entries.
        nArray = new int[7];
        nArray[0] = 16842931;
        nArray[1] = 2130969318;
        nArray[2] = 2130969319;
        nArray[3] = 2130969320;
        nArray[4] = 2130969369;
        nArray[5] = 2130969379;
        nArray[6] = 2130969380;
        containerAttrs = nArray;
    }
}
