/*
 * Animates a crop view from one state to another over 300 ms with accelerate-decelerate easing.
 * Each frame blends the window rectangle, the eight corner values and the nine image-matrix values
 * from their start arrays to their end arrays through StringUtils.interpolate. It pushes the
 * results into the overlay and the image view, then redraws both. The start and end arrays are
 * only read here, so they must be filled before the animation starts.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import eu.janmuller.android.simplecropimage.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
   public final float[] startCorners = new float[8];
   public final float[] endCorners = new float[8];
   public final RectF startRect = new RectF();
   public final RectF endRect = new RectF();
   public final float[] startMatrix = new float[9];
   public final float[] endMatrix = new float[9];
   /**
    * Output buffers reused and overwritten on every frame instead of allocating new ones.
    */
   public final RectF currentRect = new RectF();
   public final float[] currentCorners = new float[8];
   public final float[] currentMatrix = new float[9];
   public final ImageView imageView;
   public final CropOverlayView cropOverlay;

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
   }

   public CropAnimation(ImageView imageView, CropOverlayView cropOverlay) {
      this.imageView = imageView;
      this.cropOverlay = cropOverlay;
      this.setDuration(300L);
      // Keeps the last frame's transformation applied after the animation finishes.
      this.setFillAfter(true);
      this.setInterpolator(new AccelerateDecelerateInterpolator());
      // The animation is its own listener so that onAnimationEnd can clear it from the image view.
      this.setAnimationListener(this);
   }

   // Moves the crop window, overlay bounds and image matrix from their start to their end values.
   public final void applyTransformation(float progress, Transformation transformation) {
      RectF current = this.currentRect;
      RectF start = this.startRect;
      float startValue = start.left;
      current.left = StringUtils.interpolate(this.endRect.left, startValue, progress, startValue);
      startValue = start.top;
      current.top = StringUtils.interpolate(this.endRect.top, startValue, progress, startValue);
      startValue = start.right;
      current.right = StringUtils.interpolate(this.endRect.right, startValue, progress, startValue);
      startValue = start.bottom;
      current.bottom = StringUtils.interpolate(this.endRect.bottom, startValue, progress, startValue);
      this.cropOverlay.setCropWindowRect(current);

      // Loop bounds come from the current arrays, so the start and end arrays must be at least as
      // long: 8 for corners, 9 for the matrix.
      for (int index = 0; index < this.currentCorners.length; ++index) {
         float cornerStart = this.startCorners[index];
         this.currentCorners[index] = StringUtils.interpolate(this.endCorners[index], cornerStart, progress, cornerStart);
      }

      this.cropOverlay.OooO0oo(this.currentCorners, this.imageView.getWidth(), this.imageView.getHeight());

      for (int index = 0; index < this.currentMatrix.length; ++index) {
         startValue = this.startMatrix[index];
         this.currentMatrix[index] = StringUtils.interpolate(this.endMatrix[index], startValue, progress, startValue);
      }

      // The nine blended values replace the whole matrix, so any scale or translation the view
      // held before is dropped for this frame.
      Matrix matrix = this.imageView.getImageMatrix();
      matrix.setValues(this.currentMatrix);
      this.imageView.setImageMatrix(matrix);
      this.imageView.invalidate();
      this.cropOverlay.invalidate();
   }

   public void onAnimationEnd(Animation animation) {
      this.imageView.clearAnimation();
   }
}
