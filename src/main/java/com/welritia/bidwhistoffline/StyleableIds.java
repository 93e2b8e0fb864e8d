/*
 * Holds five constant int arrays as public static fields, one shared array object per field.
 */
package com.welritia.bidwhistoffline;

public abstract class StyleableIds {
    /**
     * The lengths are 5, 7, 10, 12 and 2, and attrsFirst and attrsFifth begin with the same value.
     */
    public static final int[] attrsFirst = {16843173, 16843551, 16844359, 2130968664, 2130969307};
    public static final int[] attrsSecond = {2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
    public static final int[] attrsThird = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969190, 2130969199, 2130969200, 2130969201, 2130969949};
    public static final int[] attrsFourth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsFifth = {16843173, 16844052};
}
