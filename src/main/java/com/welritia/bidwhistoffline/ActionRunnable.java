/*
 * Bundles a numbered action with two untyped operands so it can be posted to a handler, thread or
 * view and run later. A constructor stores a kind code and two objects, and run() switches on that
 * code, casts target and value to the types that branch expects, and performs one step. Steps
 * include showing a dialog, forwarding to a helper, starting a view animation or applying a trump
 * choice. Instances share no state, so the only requirement is that the operands given at
 * construction match the kind; otherwise the casts in run() throw ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.animation.ObjectAnimator;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.mediation.MaxAd;
import com.welritia.spades.team.MainActivity;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.utils.PreferenceManager;
import com.vungle.ads.OooO0OO$OooO0O0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * Instances are immutable: all three fields are final and set once in a constructor, so the same
 * action can be posted more than once.
 */
public final class ActionRunnable implements Runnable {
   /**
    * Selects the branch in run(). Values 0 to 28 pick named cases, and any other value falls into
    * the default branch, which applies a trump-suit choice.
    */
   public final int kind;
   /**
    * The first operand's runtime type depends on kind, for example a DashBoard for kinds 0 and 1
    * and a View for kind 2.
    */
   public final Object target;
   /**
    * The second operand, for example a Message for kind 0, a VIP item name for kind 1 or a Rect
    * for kind 2.
    */
   public final Object value;


   /**
    * This constructor sets up the epicenter action by fixing kind at 2, with the view as target
    * and the rect as value. The helper argument is not stored.
    */
   public ActionRunnable(TransitionHelper helper, View view, Rect rect) {
      this.kind = 2;
      this.target = view;
      this.value = rect;
   }

   /**
    * Nothing checks that kind matches the operand types, so a mismatch only appears as a cast
    * failure when run() executes.
    */
   public ActionRunnable(int kind, Object target, Object value) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      // The default branch reassigns index before using it. The other cases ignore it.
      int index = 2;

      switch (this.kind) {
         case 0: {
            // The message's obj is turned into a string and parsed as a long, so it must hold
            // plain decimal digits. Otherwise Long.parseLong throws NumberFormatException, which
            // is not caught here.
            Message message = (Message) this.value;
            Handler handler = DashBoard.handler;
            String bidValue = message.obj.toString();
            DashBoard dashBoard = (DashBoard) this.target;
            // Shows a success dialog whose text is the chips_added string with each "%%" replaced
            // by the formatted amount. Only the OK label is non-empty, so a single button is
            // offered.
            dashBoard.dialogHelper.showDialog(
                    dashBoard,
                    dashBoard.getResources().getString(R.string.success),
                    dashBoard.getResources().getString(R.string.chips_added).replace(
                            "%%",
                            dashBoard.dialogHelper.formatAmount(Long.parseLong(bidValue))
                    ),
                    dashBoard.getResources().getString(R.string.ok),
                    "",
                    false,
                    false,
                    false,
                    null
            );
            break;
         }

         case 1: {
            Handler handler = DashBoard.handler;
            DashBoard dashBoard = (DashBoard) this.target;
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "Buy VIP Items Again";
            StringBuilder sb = new StringBuilder("Your VIP ");
            // The value string names the expired VIP item and is combined with the fixed prefix
            // and suffix to form the message, which spans two lines.
            builder.message = StringUtils.appendTwoStrings(sb, (String) this.value, " timer expired.\nBuy VIP items again.");
            builder.cancelable = true;
            builder.topButtonText = "Cancel";
            builder.bottomButtonText = "Buy Now";
            // Both buttons route to DashBoardCallbacks on the same dashboard, told apart by code 9
            // for Cancel and code 10 for Buy Now.
            builder.topButtonListener = new DashBoardCallbacks(dashBoard, 9);
            builder.bottomButtonListener = new DashBoardCallbacks(dashBoard, 10);
            builder.create(dashBoard).show();
            break;
         }

         case 2: {
            // The static helper takes the rect first and the view second, the reverse of the order
            // in which the fields are stored.
            TransitionHelper.setEpicenter(
                    (Rect) this.value,
                    (View) this.target
            );
            break;
         }

         case 3: {
            androidx.fragment.app.OooO0o0 transitionInfo = (androidx.fragment.app.OooO0o0) this.target;
            NullChecks.checkParameterIsNotNull(transitionInfo, "$transitionInfo");
            androidx.fragment.app.OooOoO0 operation = (androidx.fragment.app.OooOoO0) this.value;
            NullChecks.checkParameterIsNotNull(operation, "$operation");
            transitionInfo.OooO00o();
            // The operation is only touched when FragmentManager logging is enabled at level 2,
            // which is Log.VERBOSE.
            if (Log.isLoggable("FragmentManager", 2)) {
               operation.toString();
            }
            break;
         }

         case 4: {
            // Forwards the cache manager and context to its static helper. This class adds nothing
            // beyond the casts.
            DeviceCacheManager.OooO00o(
                    (DeviceCacheManager) this.target,
                    (Context) this.value
            );
            break;
         }

         case 5: {
            int ACCOUNT_PICKER_REQUEST = EmailLoginScreen.requestCode;
            EmailLoginScreen emailLoginScreen = (EmailLoginScreen) this.target;
            emailLoginScreen.getClass();
            // Restricting the allowed account types to "com.google" means the chooser offers only
            // Google accounts.
            AccountPicker.AccountChooserOptions options = new AccountPicker.AccountChooserOptions.Builder()
                    .setAllowableAccountsTypes(Collections.singletonList("com.google"))
                    .build();

            // The picker intent goes through the screen's activity launcher, so its result returns
            // to that launcher's callback. Afterwards, the executor passed as value is shut down,
            // which rejects any further tasks submitted to it.
            Intent intent = AccountPicker.newChooseAccountIntent(options);
            emailLoginScreen.activityLauncher.launch(intent);

            ((ExecutorService) this.value).shutdown();
            break;
         }

         case 6: {
            HashMap map = (HashMap) this.value;
            // Hands the map to MapHandler's static routine, with the handler as the first
            // argument.
            MapHandler.handleMap((MapHandler) this.target, map);
            break;
         }

         case 7: {
            // Cases 7, 15 and 17 share one shape. The target is an ActionTouchListener whose own
            // target is the screen, and the tapped view in value is forwarded to that screen's
            // click method.
            ActionTouchListener listener = (ActionTouchListener) this.target;
            HowToPlay howToPlay = (HowToPlay) listener.target;
            howToPlay.onClickEvent((View) this.value);
            break;
         }

         case 8: {
            // Forwards the download object and its TaskCompletionSource to the static helper
            // unchanged.
            ImageDownload.OooO00o(
                    (ImageDownload) this.target,
                    (TaskCompletionSource) this.value
            );
            break;
         }

         case 9: {
            ItemListHolder2 holder = (ItemListHolder2) this.target;
            ResultCallback callback = (ResultCallback) this.value;
            // When CrashGuard reports ItemListHolder2 as disabled, the action does nothing.
            // Otherwise, any Throwable from the dispatch is caught and passed to CrashGuard.report
            // instead of propagating to the caller's thread.
            if (CrashGuard.isDisabled(ItemListHolder2.class)) {
               break;
            }

            try {
               NullChecks.checkParameterIsNotNull(holder, "this$0");
               // The items are copied into a new ArrayList, so later changes to holder.items do
               // not alter the list handed to the callback.
               holder.dispatch(new ArrayList(holder.items), callback);
            } catch (Throwable e) {
               CrashGuard.report(ItemListHolder2.class, e);
            }
            break;
         }

         case 10: {
            Runnable runnable = (Runnable) this.target;
            // Forwards the runnable and the latch from value to the thread manager helper.
            IronSourceThreadManager.OooO00o(
                    runnable,
                    (CountDownLatch) this.value
            );
            break;
         }

         case 11: {
            // Forwards the scheduler service and its job parameters unchanged.
            JobInfoSchedulerService.OooO00o(
                    (JobInfoSchedulerService) this.target,
                    (JobParameters) this.value
            );
            break;
         }

         case 12: {
            // Forwards the native ad and the error object to its static helper.
            LevelPlayNativeAd.OooO0Oo(
                    (LevelPlayNativeAd) this.target,
                    (IronSourceError) this.value
            );
            break;
         }

         case 13: {
            // Forwards the button and its second operand to the button's static helper.
            LoginButton.OooO0o(
                    (LoginButton) this.target,
                    (com.facebook.internal.OooOo0o) this.value
            );
            break;
         }

         case 14: {
            // The operand order is reversed here compared with case 13: the String is the target
            // and the button is the value.
            LoginButton.OooO0oo(
                    (String) this.target,
                    (LoginButton) this.value
            );
            break;
         }

         case 15: {
            ActionTouchListener listener = (ActionTouchListener) this.target;
            MagicBonus magicBonus = (MagicBonus) listener.target;
            magicBonus.setOnClickEvent((View) this.value);
            break;
         }

         case 16: {
            MagicSpinner spinner = (MagicSpinner) this.target;
            // The spin sound plays only when preferences are loaded, the sound pool exists and the
            // sound setting is on. An exception there is printed, and the spin still starts.
            SoundPoolManager appConfig = spinner.soundManager;

            appConfig.getClass();
            try {
               if (PreferenceManager.isLoaded && SoundPoolManager.soundPool != null && PreferenceManager.getSound()) {
                  // SoundTask code 2 is posted to the manager's handler rather than played inline.
                  appConfig.handler.post(new SoundTask(appConfig, 2));
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The end angle is the selected segment's weight plus 1800 degrees, which is five full
            // turns. For example, a weight of 90 gives 1890, and with the -20 start the wheel
            // sweeps 1910 degrees.
            float targetAngle = spinner.segmentWeights[spinner.selectedIndex] + 1800;
            // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the values 0.5f and 0.5f rotate the
            // view about its own centre.
            RotateAnimation anim = new RotateAnimation(-20.0f, targetAngle, 1, 0.5f, 1, 0.5f);

            // With fillAfter set, the wheel stays at its final angle, and the decelerate
            // interpolator slows it across the 5 seconds.
            anim.setFillAfter(true);
            anim.setDuration(5000L);
            anim.setRepeatMode(0);
            anim.setInterpolator(new DecelerateInterpolator());
            // AnimationTagListener code 0 is attached before the animation starts. The rotation
            // runs on the layout passed as value, not on the spinner object.
            anim.setAnimationListener(new AnimationTagListener(spinner, 0));
            ((ConstraintLayout) this.value).startAnimation(anim);
            break;
         }

         case 17: {
            ActionTouchListener listener = (ActionTouchListener) this.target;
            MagicSpinner spinner = (MagicSpinner) listener.target;
            spinner.setOnClickAction((View) this.value);
            break;
         }

         case 18: {
            // Forwards the activity and the incoming message string to MainActivity's static
            // handler.
            MainActivity.processMessage(
                    (MainActivity) this.target,
                    (String) this.value
            );
            break;
         }

         case 19: {
            TextView textView = (TextView) this.value;
            MainActivity.showView((MainActivity) this.target, textView);
            break;
         }

         case 20: {
            // Forwards the fullscreen ad and its string operand to the static helper.
            MaxFullscreenAdImpl.OooO0o(
                    (MaxFullscreenAdImpl) this.target,
                    (String) this.value
            );
            break;
         }

         case 21: {
            MediationServiceImpl.d listener = (MediationServiceImpl.d) this.target;
            MaxAd ad = (MaxAd) this.value;
            // Forwards the listener and the loaded ad to the listener class's static helper.
            MediationServiceImpl.d.OooO00o(listener, ad);
            break;
         }

         case 22: {
            View view = (View) this.target;
            EditTextFocusHandler focusHandler = (EditTextFocusHandler) this.value;
            // Uses the same guard as case 9: when disabled the action does nothing, and failures
            // go to CrashGuard.report. Only an EditText reaches handleFocus, and any other view is
            // ignored.
            if (CrashGuard.isDisabled(EditTextFocusHandler.class)) {
               break;
            }

            try {
               NullChecks.checkParameterIsNotNull(view, "$view");
               NullChecks.checkParameterIsNotNull(focusHandler, "this$0");
               if (view instanceof EditText) {
                  focusHandler.handleFocus(view);
               }
            } catch (Throwable e) {
               CrashGuard.report(EditTextFocusHandler.class, e);
            }
            break;
         }

         case 23: {
            com.vungle.ads.OooO0OO vungleAd = (com.vungle.ads.OooO0OO) this.target;
            // Forwards the ad object and its AdEvent to the static helper.
            OooO0OO$OooO0O0.OooO0OO(
                    vungleAd,
                    (AdEvent) this.value
            );
            break;
         }

         case 24: {
            NativeCrashReporter nativeCrashReporter = (NativeCrashReporter) this.target;
            // Forwards the crash reporter and its second operand to the static helper.
            NativeCrashReporter.OooO00o(
                    nativeCrashReporter,
                    (com.applovin.impl.sdk.g.b) this.value
            );
            break;
         }

         case 25: {
            NewPlaying playing = (NewPlaying) this.target;
            TextView textView = (TextView) this.value;
            // The label is made visible before the shake so that it shows for the whole animation.
            textView.setVisibility(View.VISIBLE);

            // The X shift scales with the screen at 20 pixels per 1280 of width. For example, a
            // width of 1920 gives 1920 * 20 / 1280 = 30.
            TranslateAnimation anim = new TranslateAnimation(
                    0.0f,
                    playing.gameState.screenWidth * 20 / 1280,
                    0.0f,
                    0.0f
            );

            anim.setDuration(600L);
            // REVERSE with a repeat count of 5 gives six 600 ms passes that alternate out and
            // back, 3.6 seconds in total. HideAnimationListener code 0 then handles the end.
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(5);
            anim.setAnimationListener(new HideAnimationListener(playing, textView, 0));
            textView.startAnimation(anim);
            break;
         }

         case 26: {
            NewPlaying playing = (NewPlaying) this.target;
            String response = (String) this.value;

            try {
               // The response must be JSON with a "data" object holding a "hukam" string. A parse
               // failure or missing key throws JSONException, which the outer catch prints, and
               // all the animation below is skipped.
               JSONObject dataObj = new JSONObject(response).getJSONObject("data");
               String hukam = dataObj.getString("hukam");

               int selectedHukam = 0;
               // Scans every suit label. A match sets the middle icon from suitIconIds at the same
               // index, so that array must be at least as long as suitLabels. A value of "NT"
               // shows the no-trump icon instead.
               while (true) {
                  String[] suitCodes = playing.suitLabels;
                  if (selectedHukam >= suitCodes.length) {
                     break;
                  }

                  if (hukam.equals(suitCodes[selectedHukam])) {
                     playing.hukumMiddleIcon.setImageResource(playing.suitIconIds[selectedHukam]);
                  } else if (hukam.equals("NT")) {
                     playing.hukumMiddleIcon.setImageResource(R.drawable.icn_nt_color);
                  }
                  selectedHukam++;
               }

               playing.animatedCard.setVisibility(View.GONE);

               // getHeight returns 0 until the view has been laid out, and in that case the card
               // rises the full half screen.
               int imgHeight = playing.animatedCardAlt.getHeight();

               float gameHeight = playing.gameState.screenHeight / 2.0f;

               // The card rises by half the screen height minus its own height. For example, a
               // screen 1080 high and a card 200 high give -(540 - 200) = -340.
               float translationY = (gameHeight - imgHeight) * -1;

               ObjectAnimator bottomToTopAnimator = null;

               // If setting up the animator fails, the error is printed and the animator stays
               // null. The card is then still shown but does not move.
               try {
                  bottomToTopAnimator = ObjectAnimator.ofFloat(
                          playing.animatedCardAlt,
                          "translationY",
                          0.0f,
                          translationY
                  );

                  bottomToTopAnimator.setDuration(1000L);
                  bottomToTopAnimator.addListener(new MultiAnimatorListener(playing, 1));
               } catch (Exception e) {
                  e.printStackTrace();
               }

               ImageView image = playing.animatedCardAlt;

               // The card is made visible only if the view exists, and it starts moving only if
               // the animator was built.
               if (image != null) {
                  image.setVisibility(View.VISIBLE);
                  if (bottomToTopAnimator != null) {
                     bottomToTopAnimator.start();
                  }
               }

               // Three follow-up steps, codes 22, 23 and 24, are queued 1, 2.5 and 3 seconds from
               // now, so the first lines up with the end of the 1 second rise.
               TaskScheduler.postDelayed(new NewPlayingRunnable(playing, 22), 1000L);
               TaskScheduler.postDelayed(new NewPlayingRunnable(playing, 23), 2500L);
               TaskScheduler.postDelayed(new NewPlayingRunnable(playing, 24), 3000L);

            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         }

         case 27: {
            CardTouchListener cardTouchListener2 = (CardTouchListener) this.target;

            NewPlaying playing = cardTouchListener2.playing;
            View view = (View) this.value;

            // A tap on the trick frame itself is ignored. Any other view is passed on the UI
            // thread to BidwhistTaskRunnable code 0.
            if ((view != playing.trickFrame)) {
               playing.runOnUiThread(new BidwhistTaskRunnable(0, playing, view));
            }
            break;
         }

         case 28: {
            AnimationEndListener3 listener = (AnimationEndListener3) this.target;

            // Scales the view from 130% down to normal size about its centre, with a bounce, over
            // 400 ms, without holding the end state.
            ScaleAnimation scaleAnim = new ScaleAnimation(
                    1.3f,
                    1.0f,
                    1.3f,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f

            );

            scaleAnim.setDuration(400);
            scaleAnim.setFillAfter(false);
            scaleAnim.setInterpolator(new BounceInterpolator());
            scaleAnim.setRepeatCount(0);                       // No repeat
            View view = (View) this.value;
            view.startAnimation(scaleAnim);

            // AnimationEndListener3 code 0 is attached with the animated view as its subject.
            scaleAnim.setAnimationListener(new AnimationEndListener3(view, 0));

            break;
         }

         default: {
            // Any kind outside 0 to 28 lands here. The tapped view's tag is the suit code, and it
            // is stored as trumpSuit, as hukum and as the round's primaryCode before the trump
            // dialog closes.
            CardTouchListener cardTouchListener2 = (CardTouchListener) this.target;


            NewPlaying playing = cardTouchListener2.playing;
            GameState gameState2 = playing.gameState2;

            View view = (View) this.value;
            String tag = view.getTag().toString();
            gameState2.trumpSuit = tag;
            gameState2.hukum = tag;

            playing.roundState.primaryCode = view.getTag().toString();
            playing.gameState.closeDialog(playing, playing.trumpDialog);
            playing.bidLabel.setText(R.string.trump);

            // Maps the tag codes F, K, L and S to indexes 0 to 3, which choose the club, spade,
            // heart and diamond icons. Any other tag gives -1 and leaves all three icons
            // unchanged.
            switch (view.getTag().toString()) {
               case "F":
                  index = 0;
                  break;

               case "K":
                  index = 1;
                  break;

               case "L":
                  index = 2;
                  break;

               case "S":
                  index = 3;
                  break;

               default:
                  index = -1;
                  break;
            }

            switch (index) {
               case 0: {
                  playing.suitIcon.setBackgroundResource(R.drawable.icn_club_color);
                  playing.hukumMiddleIcon.setImageResource(R.drawable.icn_club_color);
                  playing.bidIconTop.setImageResource(R.drawable.icn_club_color);
                  break;
               }

               case 1: {
                  playing.suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                  playing.hukumMiddleIcon.setImageResource(R.drawable.icn_spade_color);
                  playing.bidIconTop.setImageResource(R.drawable.icn_spade_color);
                  break;
               }

               case 2: {
                  playing.suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                  playing.hukumMiddleIcon.setImageResource(R.drawable.icn_heart_color);
                  playing.bidIconTop.setImageResource(R.drawable.icn_heart_color);
                  break;
               }

               case 3:
                  playing.suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                  playing.hukumMiddleIcon.setImageResource(R.drawable.icn_diamond_color);
                  playing.bidIconTop.setImageResource(R.drawable.icn_diamond_color);
            }

            // Move the animated card toward the selected suit icon
            float absoluteLeftFrom = playing.getAbsoluteLeft(playing.suitIcon);
            float absoluteLeftTo = playing.getAbsoluteLeft(playing.animatedCard);
            // Each delta is the suit icon's absolute position minus the animated card's, so the
            // card slides from its own place onto the icon. For example, an icon left of 400 and a
            // card left of 100 give fromXDelta 300.
            float fromXDelta = absoluteLeftFrom - absoluteLeftTo;
            float absoluteTopFrom = playing.getAbsoluteTop(playing.suitIcon);
            float absoluteTopTo = playing.getAbsoluteTop(playing.animatedCard);
            float fromYDelta = absoluteTopFrom - absoluteTopTo;
            TranslateAnimation anim = new TranslateAnimation(0, fromXDelta, 0, fromYDelta);
            anim.setDuration(500L);
            // With fillAfter false, the card snaps back to its laid-out position once the 500 ms
            // slide ends.
            anim.setFillAfter(false);
            // Any leftover animation on either card is cleared first so that it does not run
            // alongside the new slide.
            if (playing.animatedCard.getAnimation() != null) {
               playing.animatedCard.clearAnimation();

            }

            if (playing.animatedCardAlt.getAnimation() != null) {
               playing.animatedCardAlt.clearAnimation();

            }

            playing.animatedCard.startAnimation(anim);
            // applyOrderIcon runs as soon as the slide starts, not when it ends.
            playing.applyOrderIcon();

            try {

               // An error while animating the kitty cards is printed and does not undo the trump
               // choice already stored above.
               playing.animateKittyCards(false);

            } catch (Exception e) {
               e.printStackTrace();
            }

         }
      }
   }
}
