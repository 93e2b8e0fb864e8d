package com.welritia.bidwhistoffline;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import eu.janmuller.android.simplecropimage.CropOverlayView;

/**
 * Scale listener that resizes the crop window around the pinch focus point,
 * as long as the new window stays inside the allowed bounds.
 */
public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    
    public final CropOverlayView cropView;

    public CropScaleListener(CropOverlayView cropView) {
        this.cropView = cropView;
    }

    /**
     * The new window is centred on the pinch focus and sized by the current finger spans. For
     * example, focus (100, 80) with spans 60 by 40 gives (70, 60, 130, 100).
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {

        RectF r = this.cropView.OooOO0o.getRect();

        float centerX = detector.getFocusX();
        float centerY = detector.getFocusY();

        float dw = detector.getCurrentSpanX() / 2;
        float dh = detector.getCurrentSpanY() / 2;

        float newLeft = (centerX - dw);
        float newTop = (centerY - dh);
        float newRight = (centerX + dw);
        float newBottom = (centerY + dh);

        if (newLeft >= newRight || newTop > newBottom) {
            // too small, don't scale
            return true;
        }

        CropWindowBounds bounds = this.cropView.OooOO0o;
        // The limit is the smaller of the window size and the maximum result size divided by the
        // scale factor. For example, widths 300 and 400/2 give a limit of 200. A rejected gesture
        // leaves the rect unchanged.
        if (newLeft < 0 || newRight > Math.min(bounds.maxWindowWidth, bounds.maxResultWidth / bounds.widthScaleFactor) || newTop < 0 || newBottom > Math.min(bounds.maxWindowHeight, bounds.maxResultHeight / bounds.heightScaleFactor)) {
            // outside the allowed bounds, don't scale
            return true;
        }

        r.set(newLeft, newTop, newRight, newBottom);
        bounds.rect.set(r);
        this.cropView.invalidate();

        return true;
    }

}
