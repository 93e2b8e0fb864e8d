/*
 * Abstract base whose subclasses supply an android.graphics.Rect through getBounds.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;

public abstract class AbstractBoundsProvider {
    public abstract Rect getBounds();
}
