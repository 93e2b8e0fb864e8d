/*
 * Two-step task that enables bidDoneButton. Mode 0, run from a Handler, re-posts itself as mode 1
 * through the activity's runOnUiThread. Mode 1 and any other value enable the button on the
 * listener's activity.
 */
package com.welritia.bidwhistoffline;

public final class SpadesUiRunnable implements Runnable {
   public final CardAnimationListener5 listener;
   public final int mode;

   public SpadesUiRunnable(CardAnimationListener5 listener, int mode) {
      this.mode = mode;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            CardAnimationListener5 owner = this.listener;
            owner.getClass();
            SpadesUiRunnable uiTask = new SpadesUiRunnable(owner, 1);
            owner.spades.runOnUiThread(uiTask);
            break;
         default:
            CardAnimationListener5 source = this.listener;
            source.spades.bidDoneButton.setEnabled(true);
      }

   }
}
