/*
 * On dialog dismissal, cancels any countdown timer stored in the shared GameState2's infoTextThree
 * and nulls the field, so a later dismissal finds nothing to cancel.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public final class TimerDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      GameState2 state = GameState2.getInstance();
      CountDownTimer timer = state.infoTextThree;
      if (timer != null) {
         timer.cancel();
         state.infoTextThree = null;
      }

   }
}
