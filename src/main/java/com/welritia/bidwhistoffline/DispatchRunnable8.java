/*
 * Packs an index and a target object into one Runnable, so a single class can stand in for many
 * small deferred callbacks. The switch on kind casts target to the type that case expects and
 * hands it the index. The index means something different in each case: a card slot in an image
 * array, a seat compared with the player's own, a row in the chip shop list, or a plain int passed
 * to a helper. Cases share no state with each other; each reads and writes fields of its own cast
 * target. A kind paired with a target of the wrong type fails at the cast with ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.team.MainActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.melsatro.BuyChipsRecyclerModel;
import com.utils.PreferenceManager;

import java.util.ArrayList;

// Runs one of several deferred actions, chosen by kind, against the given target.
public final class DispatchRunnable8 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 14 have their own cases, and any other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Passed to the chosen action with a meaning that depends on kind. The array cases index with
     * it unchecked, so it must be a valid slot there.
     */
    public final int index;

    /**
     * Argument order is index, kind, target, which differs from the field order. Swapping the two
     * ints still compiles and runs the wrong case.
     */
    public DispatchRunnable8(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        int index = this.index;
        Object target = this.target;
        switch (kind) {

            case 14: {
                // Cases 14, 13, 11, 1 and the default only cast target and pass index to a static
                // method of the named class. The index is not inspected here.
                com.applovin.impl.sdk.h.OooO00o((com.applovin.impl.sdk.h.a) target, index);
                break;
            }

            case 13: {
                com.applovin.impl.adview.a.OooOO0((com.applovin.impl.adview.a) target, index);
                break;
            }

            case 12: {  //SpadesSubActivity
                SpadesSubActivity activity = (SpadesSubActivity) target;
                // Index 1 posts SpadesSubRunnable kind 5 to the UI thread and moves lastActionTime
                // 2000 ms past now. elapsedRealtime is used, so changing the wall clock does not
                // shift this time.
                if (index == 1) {
                    activity.runOnUiThread(new ActivityTask(activity, 5));
                    activity.lastActionTime = SystemClock.elapsedRealtime() + 2000L;
                } else if (PreferenceManager.getSelectedValue() != PreferenceManager.getAppliedValue()) {
                    activity.showFreeRewardDialog();
                }
                break;
            }
            case 11: {  //SideSheetBehavior
                SideSheetBehavior.OooO0O0((SideSheetBehavior) target, index);
                break;
            }

            case 10: {
                ((androidx.core.content.res.ResourcesCompat.FontCallback) target).onFontRetrievalFailed(index);
                break;
            }

            case 9: {  // CardMoveAnimatorListener
                CardMoveAnimatorListener playingHolder = (CardMoveAnimatorListener) target;
                OnlinePlayingSpades activity = (OnlinePlayingSpades) playingHolder.activity;
                // Hides the card image at slot index. cardImages must have more than index
                // entries, or this throws ArrayIndexOutOfBoundsException.
                activity.cardImages[index].setVisibility(View.INVISIBLE);
                break;
            }
            case 8: {  // CardHideListener
                CardAnimationHolder CardHideListener = (CardAnimationHolder) target;
                // Shrinks the view to zero size around its centre. Because setFillAfter is false,
                // the view is drawn at full size again once the 1500 ms run ends.
                ScaleAnimation anim = new ScaleAnimation(
                        1.0f, 0.0f, // Start and end values for the X axis scaling
                        1.0f, 0.0f, // Start and end values for the Y axis scaling
                        Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                        Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling

                anim.setDuration(1500);
                anim.setFillAfter(false);
                OnlinePlayingSpades activity = (OnlinePlayingSpades) CardHideListener.host;
                // The card stack animates only when index is not the bottom seat. For the bottom
                // seat the animation is built but never started, so the listener attached below is
                // not called.
                if (index != activity.bottomSeatId) {
                    activity.cardStack.startAnimation(anim);
                }
                anim.setAnimationListener(new AnimationTagListener(CardHideListener, 6));

                break;
            }

            case 7: {  //OnlinePlayingSpades
                OnlinePlayingSpades activity = (OnlinePlayingSpades) target;
                ImageView childAt = activity.cardImages[index];
                // An empty card back preference selects the built-in back_card drawable. A
                // non-empty one is loaded into the same view through loadAvatar instead.
                if (PreferenceManager.getCardBack().isEmpty()) {
                    childAt.setImageResource(R.drawable.back_card);
                } else {
                    activity.loadAvatar(true, childAt);
                }
                AnimatorSet animatorSet = new AnimatorSet();
                // The flip runs in order. First 100 ms turning to 90 degrees, edge-on. Then
                // instant steps make the view visible and jump it to -90 degrees. Finally 100 ms
                // back to 0. The whole flip takes about 200 ms, and the view becomes visible while
                // edge-on.
                animatorSet.playSequentially(
                        ObjectAnimator.ofFloat(childAt, "rotationY", 90.0f).setDuration(100),
                        ObjectAnimator.ofInt(childAt, "visibility", View.VISIBLE).setDuration(0),
                        ObjectAnimator.ofFloat(childAt, "rotationY", -90.0f).setDuration(0),
                        ObjectAnimator.ofInt(childAt, "visibility", View.VISIBLE).setDuration(0),
                        ObjectAnimator.ofFloat(childAt, "rotationY", 0.0f).setDuration(100)
                );
                animatorSet.start();
                // The CardMoveAnimatorListener listener gets the same index that was animated here.
                animatorSet.addListener(new CardMoveAnimatorListener(activity, index, 2));

                break;
            }


            case 6: {  //CardMoveAnimatorListener
                CardMoveAnimatorListener playingHolder = (CardMoveAnimatorListener) target;
                OnlinePlaying activity = (OnlinePlaying) playingHolder.activity;
                // Counterpart of kind 9 for OnlinePlaying: hides the slot at index in
                // applyDealerLayout, which must hold more than index entries.
                activity.applyDealerLayout[index].setVisibility(View.INVISIBLE);
                break;
            }


            case 5: {  // CardHideListener
                CardAnimationHolder CardHideListener = (CardAnimationHolder) target;
                ScaleAnimation anim = new ScaleAnimation(
                        1.0f, 0.0f, // Start and end values for the X axis scaling
                        1.0f, 0.0f, // Start and end values for the Y axis scaling
                        Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                        Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                anim.setDuration(1500);
                anim.setFillAfter(false);
                OnlinePlaying activity = (OnlinePlaying) CardHideListener.host;
                // Same as kind 8, but for OnlinePlaying. backCardImage animates only when index
                // differs from mySeat, and AnimationTagListener kind 1 is attached.
                if (index != activity.mySeat) {
                    activity.backCardImage.startAnimation(anim);
                }
                anim.setAnimationListener(new AnimationTagListener(CardHideListener, 1));


                break;
            }

            case 4: {  //OnlinePlaying
                OnlinePlaying activity = (OnlinePlaying) target;
                // This is the same flip as kind 7, on applyDealerLayout, with CardMoveAnimatorListener kind 1
                // as the listener.
                ImageView childAt = activity.applyDealerLayout[index];
                if (PreferenceManager.getCardBack().isEmpty()) {
                    childAt.setImageResource(R.drawable.back_card);
                } else {
                    // A non-empty card back goes through applyCardBack here rather than loadAvatar
                    // as in kind 7.
                    activity.applyCardBack(true, childAt);
                }
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playSequentially(
                        ObjectAnimator.ofFloat(childAt, "rotationY", 90.0f).setDuration(100),
                        ObjectAnimator.ofInt(childAt, "visibility", View.VISIBLE).setDuration(0),
                        ObjectAnimator.ofFloat(childAt, "rotationY", -90.0f).setDuration(0),
                        ObjectAnimator.ofInt(childAt, "visibility", View.VISIBLE).setDuration(0),
                        ObjectAnimator.ofFloat(childAt, "rotationY", 0.0f).setDuration(100)
                );
                animatorSet.start();
                animatorSet.addListener(new CardMoveAnimatorListener(activity, index, 1));
                break;
            }
            case 3: {  //New_BuyChips
                BuyChipsHolder buyChipsHolder = (BuyChipsHolder) target;
                BuyChipsState buyChips = buyChipsHolder.binding;
                Dialog progress = (Dialog) ((New_BuyChips) buyChips.activity).progressDialog.secondary;
                // Taps are ignored while the progress dialog is showing. A null dialog counts as
                // not showing.
                if (progress == null || !progress.isShowing()) {

                    ArrayList items = (ArrayList) buyChips.items;
                    // A missing list or an out-of-range row is ignored. For example, index 3 with
                    // 3 items does nothing.
                    if (items != null && items.size() > index) {
                        BuyChipsRecyclerModel chipModel = (BuyChipsRecyclerModel) items.get(index);
                        // A row whose chips text is exactly Restore runs the restore flow instead
                        // of a purchase. The match is case-sensitive.
                        if (chipModel.getChips().equals("Restore")) {
                            // When the remove-ads flag is already stored, a success dialog is
                            // shown and the flag is written as true again. DashBoard's handler
                            // then gets message 2028.
                            if (PreferenceManager.isRemoveAdsPurchased()) {
                                String title = ((New_BuyChips) buyChips.activity).getApplicationContext().getResources().getString(R.string.restore);
                                String message = ((New_BuyChips) buyChips.activity).getApplicationContext().getResources().getString(R.string.remove_ads_successfully);
                                String btnLabel = ((New_BuyChips) buyChips.activity).getApplicationContext().getResources().getString(R.string.ok);
                                ((New_BuyChips) buyChips.activity).uiHelper.showDialog(((New_BuyChips) buyChips.activity), title, message, btnLabel, "", false, false, false, null);
                                PreferenceManager.setRemoveAdsPurchased(true);
                                // DashBoard.handler is a static field that can be null; in that
                                // case the message is simply not sent.
                                Handler handler = DashBoard.handler;
                                if (handler != null) {
                                    handler.sendEmptyMessage(2028);
                                }
                            } else {
                                String title = ((New_BuyChips) buyChips.activity).getApplicationContext().getResources().getString(R.string.restore);
                                String message = ((New_BuyChips) buyChips.activity).getApplicationContext().getResources().getString(R.string.you_have_not_purchased_any_pack);
                                String btnLabel = ((New_BuyChips) buyChips.activity).getApplicationContext().getResources().getString(R.string.ok);
                                ((New_BuyChips) buyChips.activity).uiHelper.showDialog(((New_BuyChips) buyChips.activity), title, message, btnLabel, "", false, false, false, null);
                            }
                        } else {
                            try {
                                // A price of exactly Claim shows a rewarded ad instead of starting
                                // a purchase.
                                if (chipModel.getPrice().equals("Claim")) {
                                    New_BuyChips.showRewardedAd((New_BuyChips) buyChips.activity);
                                } else {
                                    // When hasPendingPurchase is false, a short toast is shown and
                                    // the method returns without buying.
                                    if (!((New_BuyChips) buyChips.activity).hasPendingPurchase) {
                                        Toast.makeText(((New_BuyChips) buyChips.activity), "Billing not initialized.", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // Prevent double purchase
                                    boolean isRemoveAd = chipModel.getChips().equals("Remove Ads");

                                    // This check applies only to the Remove Ads row. It reads the
                                    // key removeAdPurchased1 straight from the preferences,
                                    // defaulting to false, and shows a message dialog instead of
                                    // buying.
                                    if (isRemoveAd && PreferenceManager.preferences.getBoolean("removeAdPurchased1", false)) {
                                        ((New_BuyChips) buyChips.activity).showMessageDialog(
                                                "Already Purchased",
                                                "You have already purchased this pack.\nPlease try restore option."
                                        );
                                        return;
                                    }

                                    // Start new purchase
                                    BillingManager billingManager = ((New_BuyChips) buyChips.activity).billingManager;
                                    if (billingManager != null) {
                                        SkuDetails skuDetails = chipModel.getSkuDetails();
                                        // BidwhistTaskRunnable kind 19 carries the billing manager
                                        // and this row's SkuDetails, so the same task works
                                        // whether it runs now or after connecting.
                                        BidwhistTaskRunnable purchaseTask = new BidwhistTaskRunnable(19, billingManager, skuDetails);

                                        // The purchase task runs now if billing is ready;
                                        // otherwise the same task waits for a new
                                        // connection. A null billingManager does
                                        // nothing.
                                        if (billingManager.isReady) {
                                            purchaseTask.run();
                                        } else {
                                            billingManager.billingClient.startConnection(new BillingStateListener(0, billingManager, purchaseTask));
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                // Any exception in the claim or purchase path is printed and
                                // swallowed, so the tap ends with nothing visible.
                                e.printStackTrace();
                            }

                        }
                    }
                }
                break;
            }
            case 2: {  //CardMoveAnimatorListener
                CardMoveAnimatorListener playingHolder = (CardMoveAnimatorListener) target;
                NewPlaying activity = (NewPlaying) playingHolder.activity;
                // Swaps the table card for its back at the same slot. Both tableCardViews and
                // backCardViews need more than index entries.
                activity.tableCardViews[index].setVisibility(View.INVISIBLE);
                activity.backCardViews[index].setVisibility(View.VISIBLE);
                break;
            }
            case 1: {  //MaxAdPlacer
                MaxAdPlacer maxAdPlacerImpl = (MaxAdPlacer) target;
                MaxAdPlacer.OooO00o(maxAdPlacerImpl, index);
                break;
            }
            case 0: {  //MainActivity
                MainActivity mainActivity = (MainActivity) target;
                // MainActivity.runIndexedTask receives the index unchanged.
                MainActivity.runIndexedTask(mainActivity, index);
                break;
            }
            default: {  // com.applovin.impl.sb
                com.applovin.impl.sb sbImpl = (com.applovin.impl.sb) target;
                com.applovin.impl.sb.OooO0o(sbImpl, index);
                break;
            }
        }
    }
}
