package com.welritia.bidwhistoffline;

import androidx.core.graphics.Insets;

/**
 * The insets an insets animation starts from and ends at.
 */
public final class InsetsBounds {
    public final Insets lowerBound;
    public final Insets upperBound;

    public InsetsBounds(Insets lowerBound, Insets upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
