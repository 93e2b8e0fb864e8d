/*
 * Handles clicks in the remove-ads dialog with one listener shared by the ads button, the close
 * button and three remove-ads views, which it tells apart by comparing the clicked view. Every
 * click is first reported to GameState2, plays the button sound and sets GameState's trickPanel
 * flag. The ads and close buttons log an event and dismiss the activity's removeAdsDialog. The
 * remove-ads views log an event and run a billing task built from the chip model's SkuDetails,
 * starting the billing client's connection first when BillingManager is not ready.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.SkuDetails;
import com.melsatro.BuyChipsRecyclerModel;
import com.utils.MagicTextView;

public final class RemoveAdsButtonListener implements View.OnClickListener {

    public final BaseActivity_New activity;
    public final MagicTextView adsButton;
    public final ImageView closeButton;
    public final ConstraintLayout removeAdsLayout;
    public final MagicTextView removeAdsLabel;
    public final MagicTextView removeAdsPrice;
    public final BillingManager billing;
    public final BuyChipsRecyclerModel chipModel;

    public RemoveAdsButtonListener(BaseActivity_New ban, MagicTextView adsButton, ImageView closeButton,
                                   ConstraintLayout removeAdsLayout, MagicTextView removeAdsLabel,
                                   MagicTextView removeAdsPrice, BillingManager billing, BuyChipsRecyclerModel chipModel){
        this.activity = ban;
        this.adsButton = adsButton;
        this.closeButton = closeButton;
        this.removeAdsLayout = removeAdsLayout;
        this.removeAdsLabel = removeAdsLabel;
        this.removeAdsPrice = removeAdsPrice;
        this.billing = billing;
        this.chipModel = chipModel;
    }

    @Override
    public final void onClick(View view) {
        int index = BaseActivity_New.state;
        BaseActivity_New ban = activity;

        ban.getClass();
        GameState2.getInstance().onViewClicked(view);
        SoundPoolManager.getInstance().playButtonClick();
        GameState.getInstance().trickPanel = true;
        MagicTextView adsView = adsButton;
        // A click on a view that this listener does not store gets only the shared steps above.
        if(view.equals(adsView) || view.equals(closeButton)){
            if(view.equals(adsView))
                GameState2.getInstance().logEvent("love_ads_btn");
            else
                GameState2.getInstance().logEvent("love_ads_close_btn");

            // Both buttons close the dialog; only the logged event name differs.
            ban.removeAdsDialog.dismiss();
        }else if(view.equals(removeAdsLayout) || view.equals(removeAdsLabel) || view.equals(removeAdsPrice)){
            GameState2.getInstance().logEvent("love_remove_ads_btn");

            BuyChipsRecyclerModel product = chipModel;
            SkuDetails productDetails = product.getSkuDetails(); // Get the SkuDetails from the BuyChipsRecyclerModel

            BillingManager activeBilling = billing;
            activeBilling.getClass();

            // The task is built before the readiness check, so the same instance can either run
            // now or be passed to the connection listener.
            BidwhistTaskRunnable purchaseTask = new BidwhistTaskRunnable(19, activeBilling, productDetails);
            if (activeBilling.isReady) {
                purchaseTask.run();
            } else {
                // Service is still disconnected, connect it and queue the purchase
                activeBilling.billingClient.startConnection(new BillingStateListener(0, activeBilling, purchaseTask));
            }
        }
    }
}
