/*
 * Orders NodeInfo objects by their bounds: top edge ascending, then left edge, then bottom edge,
 * then right edge, with reverseOrder flipping only the left and right comparisons.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
   /**
    * Scratch rects reused by every compare call, so one instance must not sort on two threads at
    * once.
    */
   public final Rect firstRect = new Rect();
   public final Rect secondRect = new Rect();
   public final boolean reverseOrder;
   public final NetworkHelper layoutSource;

   public RectPositionComparator(boolean reverseOrder, NetworkHelper layoutSource) {
      this.reverseOrder = reverseOrder;
      this.layoutSource = layoutSource;
   }

   @Override
   public final int compare(Object first, Object second) {
      ((NodeInfo) first).getBounds(this.firstRect);
      ((NodeInfo) second).getBounds(this.secondRect);
      if (this.firstRect.top < this.secondRect.top) {
         return -1;
      } else if (this.firstRect.top > this.secondRect.top) {
         return 1;
      } else if (this.firstRect.left < this.secondRect.left) {
         // Example: with both tops at 10 and lefts of 0 and 50, the result is -1 and the first
         // node sorts first; with reverseOrder it is 1, so the node further right comes first.
         return this.reverseOrder ? 1 : -1;
      } else if (this.firstRect.left > this.secondRect.left) {
         return this.reverseOrder ? -1 : 1;
      } else if (this.firstRect.bottom < this.secondRect.bottom) {
         return -1;
      } else if (this.firstRect.bottom > this.secondRect.bottom) {
         return 1;
      } else if (this.firstRect.right < this.secondRect.right) {
         return this.reverseOrder ? 1 : -1;
      } else if (this.firstRect.right > this.secondRect.right) {
         return this.reverseOrder ? -1 : 1;
      } else {
         return 0;
      }
   }
}
