/*
 * Drags one edge, one corner or the center of a crop window. The constructor fixes size limits
 * from a CropRectState and records how far the touch lies from the grabbed point. Each adjust
 * method moves one side of a rectangle toward a requested coordinate. It damps overshoot past the
 * view, snaps to the bounds and enforces the size limits, and with a positive aspect ratio it
 * keeps the other dimension within its limits and the bounds. The static clamp methods reshape a
 * rectangle to a ratio and slide it back inside bounds.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public final class CropWindowHandler {
   public final float minWidth;
   public final float maxWidth;
   public final float minHeight;
   public final float maxHeight;
   /**
    * Set in the constructor, then reduced or increased by the adjust methods whenever a requested
    * edge overshoots the view or the bounds.
    */
   public final PointF touchOffset = new PointF();
   public final int handleMode;
   private static final float MIN_ASPECT = 1.05F;
   private static final float MAX_ASPECT = 1.1F;

   static {
      new Matrix();
   }

   public CropWindowHandler(int handleType, CropRectState state, float touchX, float touchY) {
      float offsetX = 0.0F;
      float offsetY = 0.0F;
      this.handleMode = handleType;
      // Each state dimension is divided by its scale factor and the stricter value wins;
      // maxCropWidth 800, viewWidth 1200 and scaleFactorWidth 2 give maxWidth min(800, 600) = 600.
      this.minWidth = Math.max(state.minCropWidth, state.imageWidth / state.scaleFactorWidth);
      this.minHeight = Math.max(state.minCropHeight, state.imageHeight / state.scaleFactorHeight);
      this.maxWidth = Math.min(state.maxCropWidth, state.viewWidth / state.scaleFactorWidth);
      this.maxHeight = Math.min(state.maxCropHeight, state.viewHeight / state.scaleFactorHeight);
      RectF rect = state.getCropRect();
      // Offset between the touch point and the grabbed edge, corner or center of the crop window.
      switch (handleType) {
         // Cases 0 to 3 take both offsets from a corner (top-left, top-right, bottom-left,
         // bottom-right), 4 to 7 take one offset from a single edge (left, top, right, bottom),
         // and 8 takes both from the center; any other value leaves both zero. Example: rect.left
         // 100 and touchX 110 give offsetX -10.
         case 0:
            offsetX = rect.left - touchX;
            offsetY = rect.top - touchY;
            break;
         case 1:
            offsetX = rect.right - touchX;
            offsetY = rect.top - touchY;
            break;
         case 2:
            offsetX = rect.left - touchX;
            offsetY = rect.bottom - touchY;
            break;
         case 3:
            offsetX = rect.right - touchX;
            offsetY = rect.bottom - touchY;
            break;
         case 4:
            offsetX = rect.left - touchX;
            break;
         case 5:
            offsetY = rect.top - touchY;
            break;
         case 6:
            offsetX = rect.right - touchX;
            break;
         case 7:
            offsetY = rect.bottom - touchY;
            break;
         case 8:
            offsetX = rect.centerX() - touchX;
            offsetY = rect.centerY() - touchY;
            break;
         default:
            break;
      }

      this.touchOffset.x = offsetX;
      this.touchOffset.y = offsetY;
   }

   /**
    * Insets both sides equally so the width becomes height times aspectRatio, then slides the
    * rectangle horizontally back inside bounds. Example: 400 by 100 with ratio 2 insets 100 per
    * side to 200 wide; a negative inset widens the rectangle instead.
    */
   public static void clampWidthToAspect(RectF rect, RectF bounds, float aspectRatio) {
      float height = rect.height();
      float inset = (rect.width() - height * aspectRatio) / 2.0F;
      rect.inset(inset, 0.0F);
      float left = rect.left;
      float boundsLeft = bounds.left;
      if (left < boundsLeft) {
         rect.offset(boundsLeft - left, 0.0F);
      }

      float right = rect.right;
      float boundsRight = bounds.right;
      if (right > boundsRight) {
         rect.offset(boundsRight - right, 0.0F);
      }

   }

   /**
    * Vertical twin of clampWidthToAspect: height becomes width divided by aspectRatio, so 300 by
    * 300 with ratio 1.5 insets 50 at top and bottom to 200 tall, then the rectangle slides
    * vertically inside bounds.
    */
   public static void clampHeightToAspect(RectF rect, RectF bounds, float aspectRatio) {
      float width = rect.width();
      float inset = (rect.height() - width / aspectRatio) / 2.0F;
      rect.inset(0.0F, inset);
      float top = rect.top;
      float boundsTop = bounds.top;
      if (top < boundsTop) {
         rect.offset(0.0F, boundsTop - top);
      }

      float bottom = rect.bottom;
      float boundsBottom = bounds.bottom;
      if (bottom > boundsBottom) {
         rect.offset(0.0F, boundsBottom - bottom);
      }

   }

   /**
    * Sets only rect.right, with rect.left as the anchor for every size check. topMoves and
    * bottomMoves tell which horizontal edges may follow the ratio, and so how the height limit is
    * applied.
    */
   public final void adjustRight(RectF rect, float right, RectF bounds, int viewWidth, float snapMargin, float aspectRatio, boolean topMoves, boolean bottomMoves) {
      // Overshoot past the view is damped and part of it comes off the touch offset: viewWidth
      // 1000 and right 1105 give right 1100, and offset.x drops by 100 / 1.1, about 90.9.
      if (right > (float)viewWidth) {
         right = (right - (float)viewWidth) / MIN_ASPECT + (float)viewWidth;
         PointF offset = touchOffset;
         offset.x -= (right - (float)viewWidth) / MAX_ASPECT;
      }

      // A value still past bounds.right takes half its excess off the touch offset. The value
      // itself is left to the snap below, which catches it for any non-negative snapMargin because
      // the difference is then negative.
      if (right > bounds.right) {
         PointF offset = touchOffset;
         offset.x -= (right - bounds.right) / 2.0F;
      }

      if (bounds.right - right < snapMargin) {
         right = bounds.right;
      }

      if (right - rect.left < this.minWidth) {
         right = rect.left + this.minWidth;
      }

      if (right - rect.left > this.maxWidth) {
         right = rect.left + this.maxWidth;
      }

      // Snapping again after the size clamps lets a clamped edge that lands within snapMargin of
      // the bound end exactly on it.
      if (bounds.right - right < snapMargin) {
         right = bounds.right;
      }

      // The implied height, width / aspectRatio, must stay in range: ratio 2, rect.left 0 and
      // right 300 imply height 150, and a minHeight of 200 moves right to min(bounds.right, 400).
      if (aspectRatio > 0.0F) {
         float height = (right - rect.left) / aspectRatio;
         if (height < this.minHeight) {
            right = Math.min(bounds.right, this.minHeight * aspectRatio + rect.left);
            height = (right - rect.left) / aspectRatio;
         }

         if (height > this.maxHeight) {
            right = Math.min(bounds.right, rect.left + this.maxHeight * aspectRatio);
            height = (right - rect.left) / aspectRatio;
         }

         // When both vertical edges move, the height may use all of bounds.height(), so width is
         // capped at aspectRatio times that. Otherwise the single moving edge must stay inside
         // bounds measured from the fixed opposite edge.
         if (topMoves && bottomMoves) {
            right = Math.min(right, Math.min(bounds.right, rect.left + aspectRatio * bounds.height()));
         } else {
            if (topMoves && rect.bottom - height < bounds.top) {
               right = Math.min(bounds.right, rect.left + (rect.bottom - bounds.top) * aspectRatio);
               height = (right - rect.left) / aspectRatio;
            }

            if (bottomMoves && rect.top + height > bounds.bottom) {
               right = Math.min(right, Math.min(bounds.right, rect.left + (bounds.bottom - rect.top) * aspectRatio));
            }
         }
      }

      rect.right = right;
   }

   /**
    * Vertical counterpart of adjustRight: sets only rect.bottom with rect.top as anchor, and
    * checks the implied width, height times aspectRatio, against the width limits and the left and
    * right bounds.
    */
   public final void adjustBottom(RectF rect, float bottom, RectF bounds, int viewHeight, float snapMargin, float aspectRatio, boolean leftMoves, boolean rightMoves) {
      if (bottom > (float)viewHeight) {
         bottom = (bottom - (float)viewHeight) / MIN_ASPECT + (float)viewHeight;
         PointF offset = touchOffset;
         offset.y -= (bottom - (float)viewHeight) / MAX_ASPECT;
      }

      if (bottom > bounds.bottom) {
         PointF offset = touchOffset;
         offset.y -= (bottom - bounds.bottom) / 2.0F;
      }

      if (bounds.bottom - bottom < snapMargin) {
         bottom = bounds.bottom;
      }

      if (bottom - rect.top < this.minHeight) {
         bottom = rect.top + this.minHeight;
      }

      if (bottom - rect.top > this.maxHeight) {
         bottom = rect.top + this.maxHeight;
      }

      if (bounds.bottom - bottom < snapMargin) {
         bottom = bounds.bottom;
      }

      if (aspectRatio > 0.0F) {
         // Example: ratio 0.5, rect.top 0 and bottom 400 imply width 200; with minWidth 300,
         // bottom moves to min(bounds.bottom, 600).
         float width = (bottom - rect.top) * aspectRatio;
         if (width < this.minWidth) {
            bottom = Math.min(bounds.bottom, this.minWidth / aspectRatio + rect.top);
            width = (bottom - rect.top) * aspectRatio;
         }

         if (width > this.maxWidth) {
            bottom = Math.min(bounds.bottom, this.maxWidth / aspectRatio + rect.top);
            width = (bottom - rect.top) * aspectRatio;
         }

         if (leftMoves && rightMoves) {
            bottom = Math.min(bottom, Math.min(bounds.bottom, rect.top + bounds.width() / aspectRatio));
         } else {
            if (leftMoves && rect.right - width < bounds.left) {
               bottom = Math.min(bounds.bottom, rect.top + (rect.right - bounds.left) / aspectRatio);
               width = (bottom - rect.top) * aspectRatio;
            }

            if (rightMoves && rect.left + width > bounds.right) {
               bottom = Math.min(bottom, Math.min(bounds.bottom, rect.top + (bounds.right - rect.left) / aspectRatio));
            }
         }
      }

      rect.bottom = bottom;
   }

   /**
    * Sets only rect.left with rect.right as anchor, and damps overshoot below coordinate 0 rather
    * than past a view size.
    */
   public final void adjustLeft(RectF rect, float left, RectF bounds, float snapMargin, float aspectRatio, boolean topMoves, boolean bottomMoves) {
      // A negative left is divided by 1.05 and, being negative, raises offset.x: left -21 becomes
      // -20 and offset.x rises by about 18.2.
      if (left < 0.0F) {
         left /= MIN_ASPECT;
         PointF offset = touchOffset;
         offset.x -= left / MAX_ASPECT;
      }

      if (left < bounds.left) {
         PointF offset = touchOffset;
         offset.x -= (left - bounds.left) / 2.0F;
      }

      // This also holds for any left below bounds.left, so such a value snaps to the bound when
      // snapMargin is not negative.
      if (left - bounds.left < snapMargin) {
         left = bounds.left;
      }

      if (rect.right - left < this.minWidth) {
         left = rect.right - this.minWidth;
      }

      if (rect.right - left > this.maxWidth) {
         left = rect.right - this.maxWidth;
      }

      if (left - bounds.left < snapMargin) {
         left = bounds.left;
      }

      // The implied height is (rect.right - left) / aspectRatio, and a smaller left makes it
      // larger. The limits therefore take Math.max with bounds.left, which keeps the edge inside
      // the bounds.
      if (aspectRatio > 0.0F) {
         float height = (rect.right - left) / aspectRatio;
         if (height < this.minHeight) {
            left = Math.max(bounds.left, rect.right - this.minHeight * aspectRatio);
            height = (rect.right - left) / aspectRatio;
         }

         if (height > this.maxHeight) {
            left = Math.max(bounds.left, rect.right - this.maxHeight * aspectRatio);
            height = (rect.right - left) / aspectRatio;
         }

         if (topMoves && bottomMoves) {
            left = Math.max(left, Math.max(bounds.left, rect.right - aspectRatio * bounds.height()));
         } else {
            if (topMoves && rect.bottom - height < bounds.top) {
               left = Math.max(bounds.left, rect.right - (rect.bottom - bounds.top) * aspectRatio);
               height = (rect.right - left) / aspectRatio;
            }

            if (bottomMoves && rect.top + height > bounds.bottom) {
               left = Math.max(left, Math.max(bounds.left, rect.right - (bounds.bottom - rect.top) * aspectRatio));
            }
         }
      }

      rect.left = left;
   }

   /**
    * Vertical counterpart of adjustLeft: sets only rect.top with rect.bottom as anchor, damps
    * values above 0, and checks the implied width against the width limits and the side bounds.
    */
   public final void adjustTop(RectF rect, float top, RectF bounds, float snapMargin, float aspectRatio, boolean leftMoves, boolean rightMoves) {
      if (top < 0.0F) {
         top /= MIN_ASPECT;
         PointF offset = touchOffset;
         offset.y -= top / MAX_ASPECT;
      }

      if (top < bounds.top) {
         PointF offset = touchOffset;
         offset.y -= (top - bounds.top) / 2.0F;
      }

      if (top - bounds.top < snapMargin) {
         top = bounds.top;
      }

      if (rect.bottom - top < this.minHeight) {
         top = rect.bottom - this.minHeight;
      }

      if (rect.bottom - top > this.maxHeight) {
         top = rect.bottom - this.maxHeight;
      }

      if (top - bounds.top < snapMargin) {
         top = bounds.top;
      }

      if (aspectRatio > 0.0F) {
         float width = (rect.bottom - top) * aspectRatio;
         if (width < this.minWidth) {
            top = Math.max(bounds.top, rect.bottom - this.minWidth / aspectRatio);
            width = (rect.bottom - top) * aspectRatio;
         }

         if (width > this.maxWidth) {
            top = Math.max(bounds.top, rect.bottom - this.maxWidth / aspectRatio);
            width = (rect.bottom - top) * aspectRatio;
         }

         // When both side edges move, the full bounds.width() is available, so height is capped at
         // that width divided by aspectRatio.
         if (leftMoves && rightMoves) {
            top = Math.max(top, Math.max(bounds.top, rect.bottom - bounds.width() / aspectRatio));
         } else {
            if (leftMoves && rect.right - width < bounds.left) {
               top = Math.max(bounds.top, rect.bottom - (rect.right - bounds.left) / aspectRatio);
               width = (rect.bottom - top) * aspectRatio;
            }

            if (rightMoves && rect.left + width > bounds.right) {
               top = Math.max(top, Math.max(bounds.top, rect.bottom - (bounds.right - rect.left) / aspectRatio));
            }
         }
      }

      rect.top = top;
   }
}
