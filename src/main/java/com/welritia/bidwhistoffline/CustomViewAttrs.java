package com.welritia.bidwhistoffline;

/** The attribute arrays of the custom views in com.utils (declare-styleables in res/values/attrs.xml). */
public final class CustomViewAttrs {
    public static final int[] magicTextView = R.styleable.MagicTextView;
    public static final int[] circularImageView = R.styleable.CircularImageView;
    public static final int[] SWAG_POINTS = R.styleable.SwagPoints;
    public static final int[] ROUNDED_PROGRESS_VIEW = R.styleable.RoundedProgressView;

    private CustomViewAttrs() {
    }
}
