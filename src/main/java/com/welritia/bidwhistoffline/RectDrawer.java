/*
 * Draws a sliceSize square at the canvas origin with the given paint; the class holds no state, so
 * one shared INSTANCE serves every caller.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RectDrawer implements CanvasDrawer {

  public static final RectDrawer INSTANCE = new RectDrawer();

  @Override
  public final void draw(Canvas canvas, Paint paint, float sliceSize) {
    NullChecks.checkNotNullParameter(canvas, "canvas");
    NullChecks.checkNotNullParameter(paint, "paint");
    canvas.drawRect(0f, 0f, sliceSize, sliceSize, paint);
  }
}
