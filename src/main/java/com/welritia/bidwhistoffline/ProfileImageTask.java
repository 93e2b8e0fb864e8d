/*
 * Runnable with two jobs picked by kind, its four Object fields cast per job. Kind 0 lays out the
 * turn timer dialog: it positions an anchor image against a container, either now or after layout,
 * then looks up per-index views by resource name and fills their text from the timer model. Kind 1
 * wraps an image request, error, cache flag and bitmap into an ImageResponse and passes it, with
 * the view held by the dispatcher, to ProfilePictureView. Each constructor fixes the kind, so the
 * casts in run match the fields it set.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.login.widget.ProfilePictureView;
import com.utils.MagicTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileImageTask implements Runnable {

   // 0: lays out the turn timer dialog, 1: delivers an image response to a profile picture view.
   public final int kind;
   // Turn timer dialog or image request.
   public final Object source;
   // Whether to position immediately, or whether the image came from a cached redirect.
   public final boolean flag;
   // Anchor image view or download error.
   public final Object target;
   // Container layout or downloaded bitmap.
   public final Object extra;
   // Activity or response callback.
   public final Object receiver;

   @Override
   public final void run() {
      switch (this.kind) {
      case 0: {
         MagicTimerDialog turnTimerDialog = (MagicTimerDialog) this.source;
         GameState2 timerModel = turnTimerDialog.timerModel;
         ImageView anchorView = (ImageView) this.target;
         FrameLayout containerLayout = (FrameLayout) this.extra;
         // With the flag set, the position is computed now; otherwise an ImageAnchorLayoutListener
         // is added to the view tree observer to handle it on a later layout pass.
         if (this.flag) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) anchorView.getLayoutParams();
            // Margins place the anchor relative to the container's absolute position. With screen
            // height 1920 and container top 1500, the bottom margin is 420; with width 1080 and
            // left 300, the right margin is 1080 - 300 - 420 = 360.
            params.bottomMargin = timerModel.screenHeight - MagicTimerDialog.getAbsoluteTop(containerLayout);
            params.rightMargin = timerModel.screenWidth - MagicTimerDialog.getAbsoluteLeft(containerLayout) - params.bottomMargin;
            anchorView.setLayoutParams(params);
            // 0 is View.VISIBLE, so the root is shown only after the anchor has been placed.
            turnTimerDialog.findViewById(R.id.constraint_root).setVisibility(0);
         } else {
            anchorView
                  .getViewTreeObserver().addOnGlobalLayoutListener((new ImageAnchorLayoutListener(turnTimerDialog, anchorView, containerLayout)));
         }

         AppCompatActivity activity = (AppCompatActivity) this.receiver;
         for(int i = 0; i < timerModel.magicTimerValues.length; ++i) {
            final Resources resources = activity.getResources();
            // Ids are looked up by name at runtime, built from the index, so the layout needs one
            // view per index for each name. The time, chip and status arrays must be at least as
            // long as magicTimerValues.
            int timerViewId = resources.getIdentifier(StringUtils.concatStringInt(i, "magic_time"), "id", activity.getPackageName());
            turnTimerDialog.timeViews[i] = (MagicTextView) turnTimerDialog.findViewById(timerViewId);
            // Values print as minutes and seconds, two digits each: 125 becomes 02:05.
            turnTimerDialog.timeViews[i].setText(
                  String.format("%02d:%02d", timerModel.magicTimerValues[i] / 60, timerModel.magicTimerValues[i] % 60));
            int chipViewId = resources.getIdentifier(StringUtils.concatStringInt(i, "txt_coin"), "id", activity.getPackageName());
            turnTimerDialog.chipViews[i] = (MagicTextView) turnTimerDialog.findViewById(chipViewId);
            turnTimerDialog.chipViews[i].setText(String.format("%d Chips", timerModel.magicBoxChips.optLong(i)));
            int potViewId = resources.getIdentifier(StringUtils.concatStringInt(i, "pot_text"), "id", activity.getPackageName());
            turnTimerDialog.statusIconsAlt[i] = (ImageView) turnTimerDialog.findViewById(potViewId);
            // statusIcons may be shorter than the other arrays, so only its leading indices are
            // filled.
            if (i < turnTimerDialog.statusIcons.length) {
               int lineViewId = resources.getIdentifier(StringUtils.concatStringInt(i, "line0"), "id", activity.getPackageName());
               turnTimerDialog.statusIcons[i] = (ImageView) turnTimerDialog.findViewById(lineViewId);
            }
         }

         int i = 0;
         // The first collectedCount chip views show the collected text instead of a chip amount.
         // With a count of 2 and four values, indices 0 and 1 read collected, while 2 and 3 keep
         // their chips.
         if (timerModel.collectedCount != 0) {
            for(i = 0; i < timerModel.magicTimerValues.length; ++i) {
               if (i < timerModel.collectedCount) {
                  turnTimerDialog.chipViews[i].setText(activity.getApplicationContext().getResources().getString(R.string.collected));
               } else {
                  turnTimerDialog.chipViews[i].setText(String.format("%d Chips", timerModel.magicBoxChips.optLong(i)));
               }
             }
         }
         return;
      }
      default: {
         com.facebook.internal.ImageRequest request = (com.facebook.internal.ImageRequest) this.source;
         Bitmap bitmap = (Bitmap) this.extra;
         Exception error = (Exception) this.target;
         com.facebook.internal.ImageResponse response = new com.facebook.internal.ImageResponse(
                 request, error, this.flag, bitmap);
         ProfilePictureView.OooO00o((ProfilePictureView) ((CallbackDispatcher3) this.receiver).target, response);
         return;
      }
      }
   }

  public ProfileImageTask(MagicTimerDialog turnTimerDialog, boolean animate, ImageView anchorView, FrameLayout containerLayout, AppCompatActivity activity) {
      this.kind = 0;
      this.source = turnTimerDialog;
      this.flag = animate;
      this.target = anchorView;
      this.extra = containerLayout;
      this.receiver = activity;
   }

   public ProfileImageTask(@NotNull com.facebook.internal.ImageRequest request, @Nullable Exception error, boolean isCachedRequest, @Nullable Bitmap bitmap, @NotNull CallbackDispatcher3 handlerDispatcher) {
      this.kind = 1;
      this.source = request;
      this.target = error;
      this.flag = isCachedRequest;
      this.extra = bitmap;
      this.receiver = handlerDispatcher;
   }
}
