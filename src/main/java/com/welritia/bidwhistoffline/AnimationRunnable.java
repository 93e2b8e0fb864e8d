/*
 * Hides the bid overlay image of an OnlinePlayingSpades game, reached through the listener's
 * SpadesUiTask target. Action 0 only reposts itself as action 1 through runOnUiThread, so the view
 * work happens on the UI thread; any other action does the hiding itself.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.Animation;

import com.welritia.spades.OnlinePlayingSpades;

public final class AnimationRunnable implements Runnable {
   public final int action;
   public final AnimationTagListener listener;

   public AnimationRunnable(AnimationTagListener listener, int action) {
      this.action = action;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         AnimationTagListener endListener = this.listener;
         ((SpadesUiTask)endListener.target).game.runOnUiThread(new AnimationRunnable(endListener, 1));
         return;
      default:
         SpadesUiTask task = (SpadesUiTask)this.listener.target;
         Animation animation = task.game.bidLayerImage.getAnimation();
         OnlinePlayingSpades game = task.game;
         // An attached animation is cleared first so it does not keep drawing the image after it
         // is hidden.
         if (animation != null) {
            game.bidLayerImage.clearAnimation();
         }

         // 4 is View.INVISIBLE: the image keeps its layout space, unlike GONE.
         game.bidLayerImage.setVisibility(4);
      }
   }
}
