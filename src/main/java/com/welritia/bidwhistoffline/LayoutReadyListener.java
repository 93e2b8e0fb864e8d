/*
 * Runs once, at the first global layout of the DashBoard's layout. It removes itself from the
 * observer, asks for the messaging token with a MultiCallbackDispatcher of kind 13 as its
 * completion listener, and starts a bot fetch through AdTracker.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.messaging.FirebaseMessaging;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final DashBoard board;
   public final ConstraintLayout layout;

   public LayoutReadyListener(DashBoard board, ConstraintLayout layout) {
      this.board = board;
      this.layout = layout;
   }

   @Override
   public final void onGlobalLayout() {
      // Removing the listener first keeps later layout passes from repeating the token and bot
      // requests.
      this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      FirebaseMessaging messaging = FirebaseMessaging.getInstance();
      messaging.getToken().addOnCompleteListener(new MultiCallbackDispatcher(13));
      AdTracker.initWithContext(this.board).fetchBots(new CallbackDispatcher3(this, 10));
   }
}
