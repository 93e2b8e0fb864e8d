/*
 * Handles the remove-ads purchase for the dashboard screen. It asks the billing helper for the
 * remove-ads product and reacts to purchase result codes with dialogs and stored flags. It records
 * acknowledged remove-ads purchases from purchase updates and refreshes game state when the screen
 * is shown or hidden. All the state it reads and changes lives on the DashBoard it was given.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;

import com.android.billingclient.api.Purchase;
import com.utils.PreferenceManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RemoveAdsHandler implements PurchaseCallback, ScreenLifecycleCallback {
   public final DashBoard board;

   public RemoveAdsHandler(DashBoard board) {
      this.board = board;
   }

   /**
    * The product id here must match the one checked in onPurchasesUpdated.
    */
   public void restorePurchases() {
      BillingManager helper = this.board.adHelper;
      List productIds = Collections.singletonList("bidwhistofflineremoveads1");
      CallbackDispatcher3 callback = new CallbackDispatcher3(this, 11);
      PurchaseQueryTask task = new PurchaseQueryTask(helper, 4, productIds, callback);
      // Run the query right away when connected, otherwise connect first and run it afterwards
      if (helper.isReady) {
         task.run();
      } else {
         helper.billingClient.startConnection(new BillingStateListener(0, helper, task));
      }
   }

   public void onPurchaseResult(int responseCode) {
      DashBoard dashBoard;
      if (responseCode == 1) {
         dashBoard = this.board;
         DashBoard.showDialog(dashBoard, "Try Again", "You cancelled this purchase.\nPlease try again!");
      }

      // Code 7 is handled as an owned purchase: the open dialog is closed, both preference flags
      // are set, a restore message is shown, and banner work is posted to the UI thread.
      if (responseCode == 7) {
         Dialog removeAdsDialog = this.board.removeAdsDialog;
         if (removeAdsDialog != null && removeAdsDialog.isShowing()) {
            this.board.removeAdsDialog.dismiss();
         }

         PreferenceManager.setRemoveAdPurchasedFlag();
         PreferenceManager.setRemoveAdPurchased(true);
         dashBoard = this.board;
         DashBoard.showDialog(dashBoard, this.board.getApplicationContext().getResources().getString(R.string.restore), this.board.getApplicationContext().getResources().getString(R.string.remove_ads_successfully));
         this.board.runOnUiThread(new BannerTask(this, 23));
      }

   }

   public void onShow() {
      this.board.gameState.refresh(this.board);
   }

   public void onPurchasesUpdated(List purchases) {
      purchases.toString();
      // Purchases are read only while purchaseListening is set, and only acknowledged ones whose
      // first SKU matches, ignoring case, mark ads as removed.
      if (this.board.purchaseListening && !purchases.isEmpty()) {
         Iterator it = purchases.iterator();

         while(it.hasNext()) {
            Purchase purchase = (Purchase)it.next();
            if (((String)purchase.getSkus().get(0)).equalsIgnoreCase("bidwhistofflineremoveads1") && purchase.isAcknowledged()) {
               PreferenceManager.setRemoveAdPurchasedFlag();
               PreferenceManager.setRemoveAdPurchased(true);
            }
         }
      }

      // This is set after every update, so later updates are read even when this one was skipped.
      this.board.purchaseListening = true;
   }

   public void onHide() {
      if (GameState2.isActive(this.board)) {
         this.board.refreshState(false, false);
      }

   }
}
