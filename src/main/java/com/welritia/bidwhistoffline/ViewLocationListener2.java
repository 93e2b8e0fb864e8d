/*
 * On each global layout pass, stores the screen position of the card view at index into the
 * matching entry of an OnlinePlayingSpades array, with mode choosing both the view array and the
 * target array. getLocationOnScreen writes x then y, so each target entry needs at least two
 * elements and index must be valid in both arrays.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.welritia.spades.OnlinePlayingSpades;

public final class ViewLocationListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int mode;
   public final int index;
   public final OnlinePlayingSpades spades;

   public ViewLocationListener2(OnlinePlayingSpades spades, int index, int mode) {
      this.spades = spades;
      this.index = index;
      this.mode = mode;
   }

   @Override
   public final void onGlobalLayout() {
      switch(this.mode) {
      case 0:
         this.spades.cardSlots[this.index].getLocationOnScreen(this.spades.cardLayoutIndexes[this.index]);
         return;
      case 1:
         this.spades.cardSlots2[this.index].getLocationOnScreen(this.spades.cardStartPositions[this.index]);
         return;
      default:
         ImageView[] images = this.spades.cardImages;
         images[this.index].getLocationOnScreen(this.spades.cardPositions[this.index]);
      }
   }
}
