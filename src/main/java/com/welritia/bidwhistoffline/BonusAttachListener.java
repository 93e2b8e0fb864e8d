package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.View;

import com.utils.CustomMagicBonus;

/**
 * Rebinds the bonus button and timer dialog each time the view attaches, and drops pending handler
 * work on detach.
 */
public final class BonusAttachListener implements View.OnAttachStateChangeListener {
   public final CustomMagicBonus bonus;
   public final boolean restartOnAttach;
   public final boolean animated;

   public BonusAttachListener(CustomMagicBonus bonus, boolean restartOnAttach, boolean animated) {
      this.bonus = bonus;
      this.restartOnAttach = restartOnAttach;
      this.animated = animated;
   }

   public void onViewDetachedFromWindow(View view) {
      int initialState = CustomMagicBonus.INITIAL_STATE;
      Handler handler = this.bonus.handler;
      if (handler != null) {
         // Only messages posted with the handler itself as token are removed.
         handler.removeCallbacksAndMessages(handler);
      }
   }

   public void onViewAttachedToWindow(View view) {
      CustomMagicBonus magicBonus = this.bonus;
      magicBonus.binding.bonusButton.setOnClickListener(new ClickDispatcher2(magicBonus, 0));
      // A new dialog is built on every attach, which replaces the previous listener.
      magicBonus.listener = new MagicTimerDialog(magicBonus.activity, magicBonus.binding.bonusButton, this.animated);
      if (this.restartOnAttach) {
         // Any earlier subscription is handed off and cleared before a new one subscribes, so only
         // one stays stored in controller.
         PendingCallback pending = magicBonus.controller;
         if (pending != null) {
            oOO0O0O.OooO0Oo(pending);
            magicBonus.controller = null;
         }

         Handler handler = magicBonus.handler;
         if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
         }

         Observable2 passCount = magicBonus.state.passCount;
         CallbackDispatcher3 dispatcher = new CallbackDispatcher3(magicBonus, 9);
         PendingCallback callback = new PendingCallback(dispatcher);
         passCount.subscribe(callback);
         magicBonus.controller = callback;
      }

   }
}
