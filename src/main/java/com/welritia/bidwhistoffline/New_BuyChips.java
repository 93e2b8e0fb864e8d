/*
 * Runs the chip store screen. On creation it builds a horizontal list of chip packs from the
 * shared JSON catalogue, optionally putting a gift claim entry first, and shows a non-cancelable
 * progress dialog before creating the billing manager with this activity as its callback. Purchase
 * updates then pass through onPurchasesUpdated: the first call only restores a remove-ads flag,
 * and later calls credit chips for the matching pack and show a success dialog. The progress
 * dialog is dismissed once a purchase result arrives or the screen closes, and closing also ends a
 * ready billing connection.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.data.AppLovinAds;
import com.melsatro.BuyChipsRecyclerModel;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public class New_BuyChips extends BaseActivity_New implements PurchaseCallback {
    public PlayerCardBinding binding;
    public PacketReconstructor progressDialog;
    public BillingManager billingManager;
    public boolean isReady;
    public final GameState2 uiHelper = GameState2.getInstance();
    public BuyChipsState chipsAdapter;
    public boolean hasPendingPurchase = false;
    public Rect viewRect;

    /**
     * Holds the SKU of every catalogue entry in JSON order; restorePurchases queries with it and
     * does nothing while it is null.
     */
    public List pendingChips;
    public SoundPoolManager chipsStore;
    public String[] skuIds;

    public final int[] packImages = {R.drawable.pack_0, R.drawable.pack_1, R.drawable.pack_2, R.drawable.pack_3, R.drawable.pack_4, R.drawable.pack_5, R.drawable.pack_6, R.drawable.pack_7};


    /**
     * Pack models shown by the adapter; onPurchasesUpdated searches this same list by SKU to find
     * how many chips to credit.
     */
    public final ArrayList chipModels = new ArrayList<>();
    /**
     * True until the first purchase update has been handled, so that update restores state instead
     * of crediting chips.
     */
    public boolean isRestoring = true;
    public boolean isClaimPending = false;
    public long claimTimestamp = 0;

    public void setOnCloseClick(View view) {
        if (view == binding.iconView) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PlayerCardBinding) BindingInflater.setContentView(this, R.layout.new_buy_chips);
        chipsStore = SoundPoolManager.getInstance();


        binding.iconView.setOnTouchListener(touchListener);
        RecyclerView recyclerView = findViewById(R.id.recyclerChipsList);

        try {
            // The SKU array is sized to the whole catalogue; if a JSONException stops the loop
            // early, the remaining slots stay null and only the packs read so far are listed.
            skuIds = new String[uiHelper.chipsJson.length()];
            for (int i = 0; i < uiHelper.chipsJson.length(); i++) {
                String skuId = uiHelper.chipsJson.getJSONObject(i).optString("sku_id");
                skuIds[i] = skuId;
                String price = uiHelper.chipsJson.getJSONObject(i).optString("price");
                String chips = uiHelper.chipsJson.getJSONObject(i).optString("chips");
                String id = uiHelper.chipsJson.getJSONObject(i).optString("sku_id");
                String amount = uiHelper.chipsJson.getJSONObject(i).optString("base_chips");
                String image = uiHelper.chipsJson.getJSONObject(i).optString("offer");
                // pack_id selects one of the eight pack drawables, so it must be 0 to 7; a missing
                // value falls back to index 0, while a larger value throws an index exception that
                // the JSONException handler does not catch.
                int imageVal = packImages[uiHelper.chipsJson.getJSONObject(i).optInt("pack_id", 0)];
                int removablity = uiHelper.chipsJson.getJSONObject(i).optInt("remove_ads");
                int recommends = uiHelper.chipsJson.getJSONObject(i).optInt("recommended", 0);
                chipModels.add(new BuyChipsRecyclerModel(price, chips, id, amount, imageVal, removablity, image, recommends));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (uiHelper.pendingClaim > 0) {
            // The gift entry goes to position 0 with an empty SKU, so no purchase SKU can match
            // it, since empty SKUs are rejected first; with bonus chips of 1000 it shows 3000
            // chips and a base amount of 2000.
            chipModels.add(0, new BuyChipsRecyclerModel("Claim", String.valueOf(PreferenceManager.getBonusChips() * 3), "", String.valueOf(PreferenceManager.getBonusChips() * 2), R.drawable.pack_gift, 0, "GIFT", 0));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        chipsAdapter = new BuyChipsState(this, chipModels, 0);
        recyclerView.setAdapter(chipsAdapter);
        uiHelper.trackScreen("Chips Store");

        // A new activity starts with no dialog, so this builds and shows the spinner; it stays up,
        // non-cancelable, until onPurchaseResult or finish dismisses it.
        if (progressDialog == null) {
            progressDialog = new PacketReconstructor(null, null);
            String message = this.getApplicationContext().getResources().getString(R.string.please_wait_);

            progressDialog.secondary = new Dialog(this, R.style.Theme_Transparent);
            // The window background is made transparent so only the inflated spinner layout is
            // visible.
            Objects.requireNonNull(((Dialog) progressDialog.secondary).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            View view = getLayoutInflater().inflate(R.layout.progress_layout, null, false);
            progressDialog.primary = view.findViewById(R.id.progessimg);
            ((TextView) view.findViewById(R.id.tvLodingText)).setText(message);
            Animation rotation = AnimationUtils.loadAnimation(this, R.anim.progress);
            rotation.setInterpolator(new LinearInterpolator());
            ((ImageView) progressDialog.primary).startAnimation(rotation);
            ((Dialog) progressDialog.secondary).setContentView(view);
            ((Dialog) progressDialog.secondary).setCancelable(false);
            // Showing can throw if the window cannot be attached; the exception is logged so
            // onCreate still reaches billing setup.
            try {
                ((Dialog) progressDialog.secondary).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressDialog.dismissDialog();
        }


        BillingManager.instance = null;

        // Billing is set up last, after the pack list exists, because purchase callbacks look up
        // SKUs in chipModels.
        billingManager = BillingManager.create(this, this);

    }

    @Override
    public void onPurchasesUpdated(List list) {
        // The first update restores an already acknowledged remove-ads purchase
        if (isRestoring && list != null && !list.isEmpty()) {
            // Every purchase in the list is checked, and only an acknowledged one with the
            // remove-ads SKU sets both stored flags.
            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase.getSkus().get(0).equalsIgnoreCase("bidwhistofflineremoveads1")
                        && purchase.isAcknowledged()) {
                    PreferenceManager.setRemoveAdPurchasedFlag();
                    PreferenceManager.setRemoveAdPurchased(true);
                }
            }
        }
        // Once restoring is over, a single purchase from the list is credited rather than all of
        // them.
        if (!isRestoring && list != null && !list.isEmpty()) {

            Purchase purchase = (Purchase) HelperUtils.getFromEnd(1, list);
            if (!purchase.getSkus().get(0).isEmpty()) {
                String sku = (String) purchase.getSkus().get(0);
                long chipsCount = 0;
                for (int i = 0; i < chipModels.size(); i++) {
                    // The first model whose SKU matches decides the outcome; both branches break,
                    // so duplicate SKUs further down are ignored.
                    if (((BuyChipsRecyclerModel) chipModels.get(i)).getSkuValue().equals(sku)) {
                        if (!((BuyChipsRecyclerModel) chipModels.get(i)).getSkuValue().equals("bidwhistofflineremoveads1")) {
                            // The chip count is parsed from the model string, so a non-numeric
                            // value throws NumberFormatException; for example 5000 chips added to
                            // a stored 20000 saves 25000.
                            chipsCount = Long.parseLong(((BuyChipsRecyclerModel) chipModels.get(i)).getChips());
                            uiHelper.chips = PreferenceManager.getChips() + chipsCount;
                            PreferenceManager.setChips(uiHelper.chips);
                            AdTracker.getInstance().syncPreferences();
                            // The price tag is the SKU with the chip prefix removed, so a SKU made
                            // of that prefix followed by 10 gives the tag 10.
                            String price = ((BuyChipsRecyclerModel) chipModels.get(i)).getSkuValue().replace("bidwhistofflinechips", "");
                            // Logged-in users get an event name that includes the stored ua_name;
                            // a login type of -1 uses a fixed prefix instead.
                            if (PreferenceManager.getLoginType() != -1) {
                                uiHelper.trackPurchase("inapp" + PreferenceManager.preferences.getString("ua_name", "") + "_" + price,
                                        ((BuyChipsRecyclerModel) chipModels.get(i)).getPrice());
                            } else {
                                uiHelper.trackPurchase("inapp_purchase_" + price,
                                        ((BuyChipsRecyclerModel) chipModels.get(i)).getPrice());
                            }

                            // A chip pack marked remove_ads also sets both stored remove-ads
                            // flags.
                            if (((BuyChipsRecyclerModel) chipModels.get(i)).getRemoveAds() == 1) {
                                removeAdsPurchased = false;
                                PreferenceManager.setRemoveAdPurchasedFlag();
                                PreferenceManager.setRemoveAdPurchased(true);
                            }
                            break;
                        } else {
                            // The remove-ads SKU credits no chips, so chipsCount stays 0 and the
                            // success message shows a zero count.
                            removeAdsPurchased = true;
                            if (PreferenceManager.getLoginType() != -1) {
                                uiHelper.trackPurchase("inapp" + PreferenceManager.preferences.getString("ua_name", "") + "_ads1",
                                        ((BuyChipsRecyclerModel) chipModels.get(i)).getPrice());
                            } else {
                                uiHelper.trackScreen("remove ads purchase pack");
                            }
                            break;
                        }
                    }
                }
                // The flag is copied after the loop, so a SKU matching no model keeps whatever
                // value the field held from earlier.
                boolean removeAdsPack = removeAdsPurchased;

                String title = this.getApplicationContext().getResources().getString(R.string.purchase_chips);
                String msg = uiHelper.formatChips(chipsCount) + "  " + this.getApplicationContext().getResources().getString(R.string.purchase_chips_msg);
                GameState2.getInstance().logEvent(this, "purchase success");
                // The success dialog is posted to the UI thread because this callback may arrive
                // on another thread.
                runOnUiThread(new PurchaseSuccessRunnable(this, removeAdsPack, title, msg, 2));

                AdTracker.getInstance().syncPreferences();

            }
        }
        // Cleared on every call, even for a null or empty list, so only the first update is
        // treated as a restore.
        isRestoring = false;

    }

    public static final int DEFAULT_POSITION = 0;
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 9);


    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Closes the progress dialog and billing connection before the activity ends so neither
     * outlives the screen.
     */
    @Override
    public void finish() {
        if (progressDialog != null) {
            // The dialog is only dismissed and released while it is showing; a hidden dialog keeps
            // its reference.
            if (((Dialog) progressDialog.secondary) != null && ((Dialog) progressDialog.secondary).isShowing()) {
                progressDialog.dismissDialog();
                progressDialog = null;
            }
        }
        if (billingManager != null) {
            if (billingManager.billingClient != null) {
                // endConnection is called only on a ready client, but the manager reference is
                // cleared in every case.
                if (billingManager.billingClient.isReady()) {
                    billingManager.billingClient.endConnection();
                    billingManager.billingClient = null;
                }
            }
            billingManager = null;
        }

        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reread from preferences on each resume, so chips credited elsewhere show
        // when the user returns.
        binding.labelView.setText(uiHelper.formatChips(PreferenceManager.getChips()));
    }

    @Override
    public void onPurchaseResult(int result) {
        // A result of 1 is answered with the cancellation message; the dialog is dismissed for
        // every result value.
        if (result == 1) {
            showMessageDialog("Try Again", "You cancelled this purchase.\nPlease try again!");
        }
        if (progressDialog != null) {
            progressDialog.dismissDialog();
        }
    }

    /**
     * Without a network connection no ad is requested, and the user gets a single-button notice
     * instead.
     */
    public static void showRewardedAd(New_BuyChips chipStore) {

        boolean connectionExists = chipStore.uiHelper.isNetworkAvailable(chipStore);
        if (connectionExists) {
            AppLovinAds.getInstance().showRewardedAd(chipStore, new DispatchHolder((Object) chipStore, 24));
        } else {
            String title = chipStore.getApplicationContext().getResources().getString(R.string.NoInternetAvailable);
            String message = chipStore.getApplicationContext().getResources().getString(R.string.NoInternetDetails);
            String buttonName = chipStore.getApplicationContext().getResources().getString(R.string.ok);
            chipStore.uiHelper.showDialog(chipStore, title, message, buttonName, "", false, false, false, null);
        }


    }

    public boolean removeAdsPurchased = false;

    /**
     * Builds a cancelable alert that has only a bottom OK button.
     */
    public void showMessageDialog(String title, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = title;
        builder.cancelable = true;
        builder.message = message;
        MultiTargetCallback btnCallback = new MultiTargetCallback(12);
        builder.bottomButtonText = "OK";
        builder.bottomButtonListener = btnCallback;
        builder.create(this).show();
    }

    @Override
    public void restorePurchases() {
        if (skuIds != null) {
            BillingManager manager = billingManager;
            // The task gets the full catalogue SKU list and reports back to this activity.
            GameEventTask task = new GameEventTask(manager, 4, Arrays.asList(skuIds), new CallbackDispatcher3(this, 27));
            // Query right away when connected, otherwise once the connection is set up
            if (manager.isReady) {
                task.run();
            } else {
                manager.billingClient.startConnection(new BillingStateListener(0, manager, task));
            }
        }
    }


}
