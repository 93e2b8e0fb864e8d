/*
 * Handles the end of a VIP badge purchase. A cancel only logs an event. A purchase logs, saves the
 * badge id, its hours and the purchase time to preferences, redraws the tapped item as purchased,
 * then refreshes the adapters and sends a message to each screen handler that exists.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.View;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;
import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.Calendar;

public final class BadgePurchaseCallback implements BadgeListener {
   public final VipBadgeAdapter adapter;
   public final
   BadgeViewHolder holder;

   public BadgePurchaseCallback(VipBadgeAdapter adapter, BadgeViewHolder holder, VipStore.Badge model) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public void onCancelled(String badgeId) {
      // The event name carries the file name extracted from the badge id rather than the raw id.
      this.adapter.activity.gameState.logEvent("badge_pur_cancel_id_" + VipStoreActivity.extractFileName(this.adapter.activity, badgeId));
   }

   @Override
   public void onPurchased(String productId, String badgeId, boolean isDiscounted) {
      this.adapter.activity.gameState.logEvent("badge_pur_id_" + VipStoreActivity.extractFileName(this.adapter.activity, badgeId) + (isDiscounted ? "_D10" : ""));
      // A discounted purchase grants 240 hours instead of 24, and also adds the _D10 suffix to the
      // logged event. The chosen value is both saved under BADGE_HOUR and shown in countText.
      if (isDiscounted) {
         this.adapter.activity.badgeHoursLeft = 240;
      } else {
         this.adapter.activity.badgeHoursLeft = 24;
      }
      PreferenceManager.editor.putInt("BADGE_HOUR", this.adapter.activity.badgeHoursLeft);
      PreferenceManager.commitChanges();
      this.holder.binding.countText.setVisibility(View.VISIBLE);
      this.holder.binding.countText.setText(String.valueOf(this.adapter.activity.badgeHoursLeft));
      this.holder.binding.itemBackground.setBackgroundResource(R.drawable.bg_badges_select);
      this.holder.binding.iconImage.setBackgroundResource(R.drawable.ic_purchased_vip_store);
      this.holder.binding.priceText.setText("Purchased");
      PreferenceManager.editor.putString("VIP_STORE_BADGE", badgeId);
      PreferenceManager.commitChanges();
      // Stored as epoch milliseconds read from the device clock at the moment of purchase.
      long purchaseTime = Calendar.getInstance().getTimeInMillis();
      PreferenceManager.editor.putLong("VIP_STORE_BADGE_DATE", purchaseTime);
      PreferenceManager.commitChanges();
      // The badge adapter is refreshed, and so is the adapter held by its click listener when one
      // is set, so that both lists show the new selection.
      this.adapter.notifyDataSetChanged();
      VipBadgeCallback clickListener = this.adapter.clickListener;
      if (clickListener != null) {
         clickListener.adapter.notifyDataSetChanged();
      }

      // The same message code goes to each of the three static handlers, and any handler that is
      // null is skipped.
      Handler playingHandler = NewPlaying.handler;
      if (playingHandler != null) {
         playingHandler.sendEmptyMessage(2049);
      }

      Handler spadesHandler = NewPlayingSpades.delayHandler;
      if (spadesHandler != null) {
         spadesHandler.sendEmptyMessage(2049);
      }

      Handler mainHandler = MainActivity.handler;
      if (mainHandler != null) {
         mainHandler.sendEmptyMessage(2049);
      }

   }
}
