/*
 * Draws onto a canvas with the given paint at a given progress value.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface CanvasDrawer {
    void draw(Canvas canvas, Paint paint, float progress);
}
