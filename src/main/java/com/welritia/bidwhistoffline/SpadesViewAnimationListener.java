/*
 * When an animation ends, swaps the animating card view for the view resting at its destination
 * and restores the drawing order. Each mode hides one view as INVISIBLE (4) and shows another as
 * VISIBLE (0). Mode 0 hides cardImageM and shows cardImageG. Mode 1 hides cardImageK and shows
 * bottomCardView. Any other mode hides cardAnimTopLeft and shows rightCardView. The shown view,
 * the ordered cards, the user card frame and txtInfo are then raised in that order, so txtInfo
 * ends on top. Exceptions are printed and swallowed, so a failure skips the remaining steps
 * without failing the callback. Start and repeat events do nothing.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.Animation;

import com.welritia.spades.views.NewPlayingSpades;

public final class SpadesViewAnimationListener implements Animation.AnimationListener {
   public final int mode;
   public final NewPlayingSpades spades;

   public SpadesViewAnimationListener(NewPlayingSpades spades, int mode) {
      this.mode = mode;
      this.spades = spades;
   }

   private final void noopOne(Animation animation) {
   }

   private final void noopTwo(Animation animation) {
   }

   private final void noopThree(Animation animation) {
   }

   private final void noopFour(Animation animation) {
   }

   private final void noopFive(Animation animation) {
   }

   private final void noopSix(Animation animation) {
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      switch (this.mode) {
         case 0:
            NewPlayingSpades intro = this.spades;
            try {
               // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
               intro.cardImageM.setVisibility(4);
               intro.cardImageG.setVisibility(0);
               intro.cardImageG.bringToFront();
               intro.bringCardsToFrontByOrder();
               intro.binding.frmUserCard.bringToFront();
               intro.binding.txtInfo.bringToFront();
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         case 1:
            NewPlayingSpades help = this.spades;
            try {
               help.cardImageK.setVisibility(4);
               help.bottomCardView.setVisibility(0);
               help.bottomCardView.bringToFront();
               help.bringCardsToFrontByOrder();
               help.binding.frmUserCard.bringToFront();
               help.binding.txtInfo.bringToFront();
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         default:
            NewPlayingSpades menu = this.spades;
            try {
               menu.cardAnimTopLeft.setVisibility(4);
               menu.rightCardView.setVisibility(0);
               menu.rightCardView.bringToFront();
               menu.bringCardsToFrontByOrder();
               menu.binding.frmUserCard.bringToFront();
               menu.binding.txtInfo.bringToFront();
            } catch (Exception e) {
               e.printStackTrace();
            }
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      switch (this.mode) {
         case 0:
         case 1:
         case 2:
      }
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      switch (this.mode) {
         case 0:
         case 1:
         case 2:
      }
   }
}
