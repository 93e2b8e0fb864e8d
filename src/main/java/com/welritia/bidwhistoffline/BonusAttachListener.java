/*
 * Ties a CustomMagicBonus to its view's attach state. On attach it rewires the bonus button's
 * click handler and timer dialog and, when restartOnAttach is set, replaces the bonus's passCount
 * subscription. On detach it clears pending handler work. The bonus's controller field holds the
 * live subscription between attaches, so a later restarting attach can dispose it before
 * subscribing again.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.View;

import com.utils.CustomMagicBonus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class BonusAttachListener implements View.OnAttachStateChangeListener {
   public final CustomMagicBonus bonus;
   public final boolean restartOnAttach;
   public final boolean animated;

   public BonusAttachListener(CustomMagicBonus bonus, boolean restartOnAttach, boolean animated) {
      this.bonus = bonus;
      this.restartOnAttach = restartOnAttach;
      this.animated = animated;
   }

   /**
    * Detaching only clears handler work; the passCount subscription held in controller stays
    * active until a later restarting attach disposes it.
    */
   public void onViewDetachedFromWindow(View view) {
      int initialState = CustomMagicBonus.INITIAL_STATE;
      Handler handler = this.bonus.handler;
      if (handler != null) {
         handler.removeCallbacksAndMessages(handler);
      }
   }

   public void onViewAttachedToWindow(View view) {
      CustomMagicBonus magicBonus = this.bonus;
      magicBonus.binding.bonusButton.setOnClickListener(new ClickDispatcher2(magicBonus, 0));
      magicBonus.listener = new MagicTimerDialog(magicBonus.activity, magicBonus.binding.bonusButton, this.animated);
      if (this.restartOnAttach) {
         // Disposing the old subscription first keeps repeated restarting attaches from stacking
         // passCount subscriptions on the same bonus.
         Disposable pending = magicBonus.controller;
         if (pending != null) {
            pending.dispose();
            magicBonus.controller = null;
         }

         Handler handler = magicBonus.handler;
         if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
         }

         Observable passCount = magicBonus.state.passCount;
         CallbackDispatcher3 dispatcher = new CallbackDispatcher3(magicBonus, 9);
         LambdaObserver callback = new LambdaObserver(dispatcher, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
         passCount.subscribe(callback);
         magicBonus.controller = callback;
      }

   }
}
