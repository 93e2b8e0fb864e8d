/*
 * Holds the drawing state of one marker shape: position, pivot, a velocity that starts at zero, a
 * colour, a size in pixels and a Paint set to that colour. The pixel size is the Size's dp value
 * times the system display density, so it scales with the screen. Timestamp, angle, currentSize,
 * jitter and alpha stay mutable for later updates; all other fields are fixed at construction.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Resources;
import android.graphics.Paint;

public final class ShapeMarker {
    public final Paint paint;
    public final Offset position;
    public final Offset pivot;
    public final Offset velocity;
    public final float density;
    public final float mass;
    public final float sizePx;
    public final Shape shape;
    public long timestamp;
    public float angle;
    public final float maxRadius;
    public float currentSize;
    public float jitter;
    public int alpha;
    public final int color;
    public final boolean filled;
    public final boolean visible;
    public final boolean clipped;
    public final float progress;

    public ShapeMarker(Offset position, int color, Size size, Shape shape,
                long timestamp, boolean filled, Offset pivot,
                boolean clipped, boolean showLabel, float zoomScale, boolean strokeWidth) {
        this.position = position;
        this.color = color;
        this.shape = shape;
        this.timestamp = timestamp;
        this.filled = filled;
        this.velocity = new Offset(0f, 0f);
        this.pivot = pivot;
        // The visible field takes the showLabel argument and the clipped field takes strokeWidth,
        // so field and parameter names do not line up.
        this.visible = showLabel;
        this.progress = -1f;
        this.clipped = strokeWidth;

        this.density = Resources.getSystem().getDisplayMetrics().density;
        this.mass = size.mass;
        // Example: sizeInDp 10 on a density-3 screen gives sizePx 30, which is also the starting
        // currentSize.
        this.sizePx = size.sizeInDp * Resources.getSystem().getDisplayMetrics().density;
        this.paint = new Paint();

        this.currentSize = sizePx;
        this.maxRadius = 60f;
        this.alpha = 255;

        // Random jitter between 0.29dp and 1.16dp, scaled by zoomScale
        float minJitter = density * 0.29f;
        // With jitterRange three times minJitter, the value spans minJitter to four times
        // minJitter before zoomScale; at density 2 that is 0.58 to 2.32 px.
        float jitterRange = 3 * minJitter;
        // This tests the clipped parameter, not the field set from strokeWidth; when it is false,
        // jitter keeps its default of 0.
        if (clipped) {
            this.jitter = (AbstractRandom.defaultRandom.nextFloat() * jitterRange + minJitter) * zoomScale;
        }

        paint.setColor(color);
    }
}
