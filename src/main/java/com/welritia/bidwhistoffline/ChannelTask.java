/*
 * Runnable that forwards an event name and Bundle to target.callback, with mode choosing which
 * callback method receives them.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;

public final class ChannelTask implements Runnable {
   public final String eventName;
   public final Bundle extras;
   public final CallbackChannel target;
   public final int mode;

   public ChannelTask(CallbackChannel target, String eventName, Bundle extras, int mode) {
      this.mode = mode;
      this.target = target;
      this.eventName = eventName;
      this.extras = extras;
   }

   public void run() {
      // Mode 0 calls extraCallback; every other value, including negatives, calls onPostMessage.
      switch (this.mode) {
         case 0:
            this.target.callback.extraCallback(this.eventName, this.extras);
            return;
         default:
            this.target.callback.onPostMessage(this.eventName, this.extras);
      }
   }
}
