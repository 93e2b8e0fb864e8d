/*
 * Static pass-throughs to TextView's getters and setters for break strategy, hyphenation
 * frequency, and the tint list and tint mode of compound drawables.
 */
package com.welritia.bidwhistoffline;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

public abstract class TextViewCompatHelper {
    /**
     * Each method is one direct call with no version or null check, so a null textView throws
     * NullPointerException.
     */
    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static ColorStateList getCompoundDrawableTintList(TextView textView) {
        return textView.getCompoundDrawableTintList();
    }

    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView textView) {
        return textView.getCompoundDrawableTintMode();
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }

    public static void setCompoundDrawableTintList(TextView textView, ColorStateList colorStateList) {
        textView.setCompoundDrawableTintList(colorStateList);
    }

    /**
     * The int is passed to the TextView unchanged, with no range validation here.
     */
    public static void setBreakStrategy(TextView textView, int i2) {
        textView.setBreakStrategy(i2);
    }

    public static void setCompoundDrawableTintMode(TextView textView, PorterDuff.Mode mode) {
        textView.setCompoundDrawableTintMode(mode);
    }

    public static void setHyphenationFrequency(TextView textView, int i2) {
        textView.setHyphenationFrequency(i2);
    }
}
