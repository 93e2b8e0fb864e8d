/*
 * Crop rectangle plus view size, image size, scale factors and size limits that CropWindowHandler
 * reads to bound a drag.
 */
package com.welritia.bidwhistoffline;

import android.graphics.RectF;

public final class CropRectState {
   public final RectF cropRect = new RectF();
   public final RectF tempRect = new RectF();
   public float scaleFactorWidth = 1.0F;
   public float scaleFactorHeight = 1.0F;
   public float viewWidth;
   public float viewHeight;
   public float imageWidth;
   public float imageHeight;
   public float minCropWidth;
   public float minCropHeight;
   public float maxCropWidth;
   public float maxCropHeight;

   /**
    * Each axis is tested separately, so the hit area is a square: point (10,10) against (14,3)
    * with tolerance 5 fails because dy is 7.
    */
   public static boolean isWithinTolerance(float x, float y, float targetX, float targetY, float tolerance) {
      return Math.abs(x - targetX) <= tolerance && Math.abs(y - targetY) <= tolerance;
   }

   /**
    * Returns a shared copy: edits leave cropRect untouched, and the next call overwrites it.
    */
   public final RectF getCropRect() {
      this.tempRect.set(this.cropRect);
      return this.tempRect;
   }
}
