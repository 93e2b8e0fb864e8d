/*
 * Sends clicks from many different screens through one listener class. Each instance holds a
 * target object and an integer type. onClick switches on the type, casts the target to the class
 * that branch expects, and runs that screen's click behaviour. Branches cover a bonus-timer dialog
 * toggle, a game pass action, flag-page selection, rewarded-ad requests on three winner screens,
 * and calls to static helpers of other classes. Several branches debounce taps with
 * SystemClock.elapsedRealtime and store the last accepted time on the target.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.welritia.spades.team.WinnerScreen_spadeteam;
import com.data.AppLovinAds;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.utils.CustomMagicBonus;

import java.util.Timer;

/**
 * Both fields are fixed at construction, and they must agree: a target that is not of the class
 * its type expects makes the cast in onClick throw ClassCastException.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
   public final int type;
   public final Object value;

   public ClickDispatcher2(Object value, int type) {
      this.type = type;
      this.value = value;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.value;
      // Types 0 to 13 each have their own branch, and any other value falls to the default, which
      // casts the target to x4.
      switch(this.type) {
      case 0: {
         CustomMagicBonus bonus = (CustomMagicBonus) target;
         Dialog dialog = bonus.listener;
         // If the bonus dialog is already up, the click closes it and stops its timer work: the
         // controller subscription is disposed and nulled, and every pending callback and message
         // on the handler is removed.
         if (dialog != null && dialog.isShowing()) {
            bonus.listener.dismiss();
            Disposable subscription = bonus.controller;
            if (subscription != null) {
               subscription.dispose();
               bonus.controller = null;
            }
            Handler handler = bonus.handler;
            if (handler != null) {
               handler.removeCallbacksAndMessages(null);
            }
         } else {
            // The dialog is shown only when it exists, the activity is not finishing, the dialog
            // is not showing and the claim label does not read Claim.
            if (bonus.listener != null && !bonus.activity.isFinishing() && !bonus.listener.isShowing()
                  && !bonus.binding.claimText.getText().equals("Claim")) {
               MagicTimerDialog bonusDialog = bonus.listener;
               // Any earlier subscription is disposed first, so only one observer feeds passCount
               // events to the dialog at a time.
               Disposable previous = bonusDialog.uiState;
               if (previous != null) {
                  previous.dispose();
                  bonusDialog.uiState = null;
               }
               Observable<String> events = bonusDialog.timerModel.passCount;
               CallbackDispatcher3 task = new CallbackDispatcher3(bonusDialog, 13);
               // Each event goes to a CallbackDispatcher3 of type 13; errors go to
               // Functions.ON_ERROR_MISSING, which in RxJava passes them to RxJavaPlugins as
               // OnErrorNotImplementedException.
               LambdaObserver<String> observer = new LambdaObserver<>(task, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
               events.subscribe(observer);
               // Stored so the next reopen can dispose it before subscribing again.
               bonusDialog.uiState = observer;
               AppCompatActivity activity = bonus.activity;
               MagicTimerDialog shownDialog = bonus.listener;
               GameState2.showDialog(activity, shownDialog);
            }
            // Once the label reads Claim, the click stops the label's animator and view animation
            // and opens MagicBonus, passing as MagicChips the long at magicTimerIndex in
            // magicBoxChips.
            if (bonus.binding.claimText.getText().equals("Claim")) {
               Animator animator = bonus.animator;
               if (animator != null) {
                  animator.cancel();
               }
               if (bonus.binding.claimText.getAnimation() != null) {
                  bonus.binding.claimText.clearAnimation();
               }
               Intent intent = new Intent(bonus.activity, MagicBonus.class);
               GameState2 utils = bonus.state;
               intent.putExtra("MagicChips", utils.magicBoxChips.optLong(utils.magicTimerIndex));
               bonus.activity.startActivity(intent);
            }
            // This runs whether or not anything was opened above: if the bonus has a handler, a
            // BonusTimeoutTask of type 22 is scheduled 5000 ms later.
            Handler handler = bonus.handler;
            if (handler != null) {
               handler.postDelayed(new BonusTimeoutTask(bonus, 22), 5000L);
            }
         }
         break;
      }
      case 1: {
         // Plays the fade-scale animation on the ready check box and changes nothing else.
         MagicSpinner spinner = (MagicSpinner) target;
         CheckBox checkBox = spinner.binding.readyCheckBox;
         spinner.gameUtils.playFadeScaleAnimation(checkBox);
         break;
      }
      // Types 2, 3, 6, 12 and 13 pass the cast target and the clicked view to a static method of
      // the target's class.
      case 2:
         MaterialDatePicker.OooO0OO((MaterialDatePicker) target, view);
         break;
      case 3:
         MaxNativeAdView.OooO00o((MaxNativeAd) target, view);
         break;
      case 4:
         ((NewSettingScreen) target).dialog.dismiss();
         break;
      case 5: {
         OnlinePlaying playing = (OnlinePlaying) target;
         playing.passButton.startAnimation(playing.clickAnimation);
         SoundPoolManager soundPlayer = playing.soundPlayer;
         if (soundPlayer != null) {
            soundPlayer.playButtonClick();
         }
         // After the pass event is emitted, the turn timer is cancelled and dropped; a cancelled
         // java.util.Timer cannot schedule again, so a new one is needed for a later turn.
         BaseDispatcher.emit(playing.gameSocket, "pass");
         Timer turnTimer = playing.turnTimer;
         if (turnTimer != null) {
            turnTimer.cancel();
            playing.turnTimer = null;
         }
         // The reference is nulled after dismissal so later null checks see no open dialog.
         Dialog actionDialog = playing.actionDialog;
         if (actionDialog != null && actionDialog.isShowing()) {
            playing.actionDialog.dismiss();
            playing.actionDialog = null;
         }
         break;
      }
      case 6:
         ToolTipPopup.OooO00o((ToolTipPopup) target, view);
         break;
      case 7: {
         FlagViewHolder holder = (FlagViewHolder) target;
         long now = SystemClock.elapsedRealtime();
         FlagAdapter adapter = holder.adapter;
         UsTourActivity activity = adapter.activity;
         // ignore taps that follow the previous one within a second
         if (now - activity.lastClickTime >= 1000L) {
            activity.lastClickTime = SystemClock.elapsedRealtime();
            UsTourActivity tourActivity = adapter.activity;
            SoundPoolManager soundPlayer = tourActivity.soundManager;
            if (soundPlayer != null) {
               soundPlayer.playButtonClick();
            }
            // The chained assignment records the tapped position as the adapter's selection, then
            // smooth-scrolls the pager to that same page.
            int position = adapter.selectedPosition = holder.getAdapterPosition();
            tourActivity.binding.pagerState.setCurrentItem(position, true);
         }
         break;
      }
      case 8: {
         WinnerScreen screen = (WinnerScreen) target;
         // One-second debounce: if the last accepted tap was at 5000 ms, a tap at 5600 ms gives
         // 600 < 1000 and is ignored, while a tap at 6000 ms is accepted and becomes the new mark.
         if (SystemClock.elapsedRealtime() - screen.lastTouchTime >= 1000L) {
            screen.lastTouchTime = SystemClock.elapsedRealtime();
            // Online, a rewarded ad is requested with a TypedCallbackAdapter of type 16 bound to
            // this screen; offline, a no-internet dialog is shown with an OK label, an empty
            // second label and no callback.
            if (GameState2.isNetworkAvailable(screen)) {
               AppLovinAds.getInstance().showRewardedAd(screen, new TypedCallbackAdapter(screen, 16));
            } else {
               String title = screen.getResources().getString(R.string.NoInternetAvailable);
               String message = screen.getResources().getString(R.string.NoInternetDetails);
               String ok = screen.getResources().getString(R.string.ok);
               GameState2.showDialog(screen, title, message, ok, "", false, false, false, null);
            }
         }
         break;
      }
      case 9: {
         // Works like type 8 but uses the WinnerScreenSolo click field, a DispatchingCallback of
         // type 15, and strings read through the application context.
         WinnerScreenSolo solo = (WinnerScreenSolo) target;
         if (SystemClock.elapsedRealtime() - solo.mLastClickTime >= 1000L) {
            solo.mLastClickTime = SystemClock.elapsedRealtime();
            if (GameState2.isNetworkAvailable(solo)) {
               AppLovinAds.getInstance().showRewardedAd(solo, new DispatchingCallback(solo, 15));
            } else {
               String title = solo.getApplicationContext().getResources()
                     .getString(R.string.NoInternetAvailable);
               String message = solo.getApplicationContext().getResources()
                     .getString(R.string.NoInternetDetails);
               String ok = solo.getApplicationContext().getResources().getString(R.string.ok);
               GameState2.showDialog(solo, title, message, ok, "", false, false, false, null);
            }
         }
         break;
      }
      case 10: {
         // Works like type 9 but uses a TypedCallbackAdapter of type 17.
         WinnerScreen_online screenOnline = (WinnerScreen_online) target;
         if (SystemClock.elapsedRealtime() - screenOnline.mLastClickTime >= 1000L) {
            screenOnline.mLastClickTime = SystemClock.elapsedRealtime();
            if (GameState2.isNetworkAvailable(screenOnline)) {
               AppLovinAds.getInstance().showRewardedAd(screenOnline, new TypedCallbackAdapter(screenOnline, 17));
            } else {
               String title = screenOnline.getApplicationContext().getResources()
                     .getString(R.string.NoInternetAvailable);
               String message = screenOnline.getApplicationContext().getResources()
                     .getString(R.string.NoInternetDetails);
               String ok = screenOnline.getApplicationContext().getResources().getString(R.string.ok);
               GameState2.showDialog(screenOnline, title, message, ok, "", false, false,
                     false, null);
            }
         }
         break;
      }
      case 11:
         WinnerScreen_spadeteam.onButtonClick((WinnerScreen_spadeteam) target, view);
         break;
      case 12:
         com.applovin.impl.o9.OooO0O0((com.applovin.impl.o9) target, view);
         break;
      case 13:
         com.applovin.impl.t6.OooO00o((com.applovin.impl.t6) target, view);
         break;
      default:
         com.applovin.impl.x4.OooO00o((com.applovin.impl.x4) target, view);
      }

   }
}
