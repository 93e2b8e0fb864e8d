/*
 * Holds layout values read from XML attributes. parseAttributes walks only the attributes actually
 * set and maps each styleable index through a static table to a field. It then reads a float, a
 * dimension or a resolved visibility, and keeps each field's earlier value as the default.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class TableAttributes {
    /**
     * Maps a styleable index in AttributeIds.attrsEight to a switch case; for example, index 0
     * goes to case 6, the left margin, and index 6 goes to case 1, the ratio.
     */
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();
    public float endMargin;
    public boolean hasMinSize;
    public float heightRatio;
    public float leftMargin;
    public float maxWidth;
    public float minSize;
    public float ratio;
    public float rightMargin;
    public float startMargin;
    public float topBias;
    public float bottomBias;
    public int visibility;
    public float widthRatio;

    static {
        ATTR_INDEX_MAP.append(6, 1);
        ATTR_INDEX_MAP.append(7, 2);
        ATTR_INDEX_MAP.append(8, 3);
        ATTR_INDEX_MAP.append(4, 4);
        ATTR_INDEX_MAP.append(5, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(1, 7);
        ATTR_INDEX_MAP.append(2, 8);
        ATTR_INDEX_MAP.append(3, 9);
        ATTR_INDEX_MAP.append(9, 10);
        ATTR_INDEX_MAP.append(10, 11);
        ATTR_INDEX_MAP.append(11, 12);
    }
    /**
     * Each read passes the field's current value as its default, so calling this again only
     * overwrites the attributes present in the new set.
     */
    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.attrsEight);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // An index absent from the map makes SparseIntArray.get return 0, which matches no
            // case, so that attribute is skipped.
            switch (ATTR_INDEX_MAP.get(index)) {
                case 1:
                    this.ratio = obtainStyledAttributes.getFloat(index, this.ratio);
                    break;
                case 2:
                    this.widthRatio = obtainStyledAttributes.getFloat(index, this.widthRatio);
                    break;
                case 3:
                    this.heightRatio = obtainStyledAttributes.getFloat(index, this.heightRatio);
                    break;
                case 4:
                    this.topBias = obtainStyledAttributes.getFloat(index, this.topBias);
                    break;
                case 5:
                    this.bottomBias = obtainStyledAttributes.getFloat(index, this.bottomBias);
                    break;
                case 6:
                    // getDimension converts units such as dp into pixels using the context's
                    // display metrics.
                    this.leftMargin = obtainStyledAttributes.getDimension(index, this.leftMargin);
                    break;
                case 7:
                    this.rightMargin = obtainStyledAttributes.getDimension(index, this.rightMargin);
                    break;
                case 8:
                    this.startMargin = obtainStyledAttributes.getDimension(index, this.startMargin);
                    break;
                case 9:
                    this.endMargin = obtainStyledAttributes.getDimension(index, this.endMargin);
                    break;
                case 10:
                    this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
                    break;
                case 11:
                    // hasMinSize records that the attribute was present, separately from its
                    // value, which may itself be 0.
                    this.hasMinSize = true;
                    this.minSize = obtainStyledAttributes.getDimension(index, this.minSize);
                    break;
                case 12:
                    this.visibility = ConstraintSetHelper.resolveValue(obtainStyledAttributes, index, this.visibility);
                    break;
            }
        }
        // Recycling returns the TypedArray to the system, so it must not be read after this line.
        obtainStyledAttributes.recycle();
    }
}
