/*
 * Runs the VIP store screen. On creation it expires timed VIP items, then fills one list view with
 * avatars, badges, cards, tables or themes from a cached VipStore, and swaps the adapter and
 * layout as the tabs are tapped. Item expiry uses purchase timestamps and hour allowances held in
 * PreferenceManager, and expireItems also writes each item's remaining hours into this activity's
 * fields. Buying goes through showPurchaseDialog, which charges chips directly, downloads the
 * item's assets first via startPurchase, or stores the pending item in fields and plays a rewarded
 * ad. Leaving the screen returns RESULT_OK and echoes the caller's isfromClick flag when present.
 */
package com.welritia.bidwhistoffline;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.data.AppLovinAds;
import com.melsatro.VipStore;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class VipStoreActivity extends BaseActivity_New {

    public VipStoreBinding binding;
    public GameState2 gameState;
    public VipStore vipStore;
    public Dialog dialog;

    public static final int DEFAULT_INDEX = 0;
    public final boolean[] resultHolder = {false};
    public final Rect[] boundsHolder = new Rect[1];
    public final SoundPoolManager appConfig = SoundPoolManager.getInstance();
    /**
     * Item index, name and callback of a purchase paid by rewarded ad, stored by
     * showPurchaseDialog before the ad is shown. DEFAULT_INDEX and "0" are the values until then.
     */
    public int        pendingItemIndex = DEFAULT_INDEX;
    public String     pendingItemName  = "0";
    public BadgeListener pendingCallback = null;         // Used for the ad flow

    /**
     * Hours left per item type. Each stays 24 until expireItems overwrites it with the computed
     * value when called with this activity.
     */
    public int cardHoursLeft = 24;
    public int tableHoursLeft = 24;
    public int avatarHoursLeft = 24;
    public int badgeHoursLeft = 24;
    public int themeHoursLeft = 24;

    /**
     * Shared snap helper, attached only while the horizontal table or theme list is shown and
     * detached on every other tab switch.
     */
    public final PagerSnapHelper pagerSnap = new PagerSnapHelper();
    public long isLoading;
    public boolean rewardPending;
    public long pendingCost = 0;

    public final ActionTouchListener navTouchListener = new ActionTouchListener(this, 25);

    /**
     * Chips taken by the last direct chip purchase in showPurchaseDialog; 0 until then.
     */
    public long deductedCost = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BindingInflater.setContentView(this, R.layout.vip_store);

        // Shared game state supplies the cached store data, the progress indicator and the VIP
        // discount percentage.
        gameState = GameState2.getInstance(VipStoreActivity.this);

        // Runs before any list is built, so expired items are cleared and the hour fields updated
        // before the store is shown.
        expireItems(this, this);

        // All six tab and icon views share one touch listener.
        binding.valueText.setOnTouchListener(navTouchListener);
        binding.subtitleText.setOnTouchListener(navTouchListener);
        binding.footerText.setOnTouchListener(navTouchListener);
        binding.closeText.setOnTouchListener(navTouchListener);
        binding.shareText.setOnTouchListener(navTouchListener);
        binding.iconImage.setOnTouchListener(navTouchListener);

        // Uses store data already cached in GameState2. The S3 base URL is saved so later
        // downloads can append item file names to it, and the avatar tab's 5-column grid is the
        // first view.
        if (gameState.vipStore != null) {
            vipStore = gameState.vipStore;
            PreferenceManager.setVipStoreS3Url(vipStore.getS3BaseUrl());
            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 5);
            binding.itemList.setLayoutManager(layoutManager);
            List avatars = vipStore.getAvatar();
            VipStoreAdapter avatarAdapter = new VipStoreAdapter(VipStoreActivity.this, avatars);
            binding.itemList.setAdapter(avatarAdapter);
            gameState.hideProgress();
        } else {
            // With no cached store, the data is requested through fetchBots with a click handler
            // bound to this activity, and the progress is not hidden here.
            AdTracker.initWithContext(this).fetchBots(new VipStoreClickHandler(VipStoreActivity.this));
        }
    }

    /**
     * Expires each VIP item (avatar, badge, cards, table, theme) whose hours have run out since
     * its purchase, clearing it; the store (null from the menu) is given each item's hours left.
     * Returns the expired items' names, joined by ", " ("" when none).
     */
    public static String expireItems(BaseActivity_New activity, VipStoreActivity store) {
        // Each count starts at 24, which is what an item with no stored purchase date reports.
        int avatarHoursLeft = 24, badgeHoursLeft = 24, cardHoursLeft = 24, tableHoursLeft = 24, themeHoursLeft = 24;
        List<String> expired = new ArrayList<>();
        // Hours left = allowed hours minus hours elapsed since the item was bought
        if (PreferenceManager.preferences.getLong("VIP_STORE_AVATAR_DATE", -1) != -1) {
            // Example: AVATAR_HOUR 48 with a purchase 50.5 hours ago gives (date - now) / 3600000
            // = -50 after truncation, abs 50, so 48 - 50 = -2 and the avatar expires. A purchase
            // 47.9 hours ago gives 48 - 47 = 1 hour left.
            avatarHoursLeft = PreferenceManager.preferences.getInt("AVATAR_HOUR", 0) - Math.abs((int) ((PreferenceManager.preferences.getLong("VIP_STORE_AVATAR_DATE", -1) - System.currentTimeMillis()) / 3600000));
            // A result of exactly 0 is reported as 24, so the item is only cleared once the count
            // goes negative.
            if (avatarHoursLeft == 0) avatarHoursLeft = 24;
            if (avatarHoursLeft <= 0) {
                // Expiring the avatar resets the stored picture to the bundled default by
                // uploading that bitmap, then clears its date, name and load URL.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_avatar);
                AdTracker.initWithContext(activity).uploadBitmapForActivity(activity, bitmap);
                PreferenceManager.setVipStoreAvatarDate(-1);
                PreferenceManager.setVipStoreAvatar("");
                PreferenceManager.setVipAvatarLoadUrl("");
                PreferenceManager.resetVipAvatar();
                expired.add("Avatar");
            }
        }

        // Badge, cards, table and theme use the same formula with their own keys, and each write
        // is committed before the next.
        if (PreferenceManager.preferences.getLong("VIP_STORE_BADGE_DATE", -1) != -1) {
            badgeHoursLeft = PreferenceManager.preferences.getInt("BADGE_HOUR", 0) - Math.abs((int) ((PreferenceManager.preferences.getLong("VIP_STORE_BADGE_DATE", -1) - System.currentTimeMillis()) / 3600000));
            if (badgeHoursLeft == 0) badgeHoursLeft = 24;
            if (badgeHoursLeft <= 0) {
                PreferenceManager.editor.putLong("VIP_STORE_BADGE_DATE", -1);
                PreferenceManager.commitChanges();
                PreferenceManager.editor.putString("VIP_STORE_BADGE", "");
                PreferenceManager.commitChanges();
                expired.add("Badge");
            }
        }

        if (PreferenceManager.preferences.getLong("VIP_STORE_CARDS_DATE", -1) != -1) {
            cardHoursLeft = PreferenceManager.preferences.getInt("CARD_HOUR", 0) - Math.abs((int) ((PreferenceManager.preferences.getLong("VIP_STORE_CARDS_DATE", -1) - System.currentTimeMillis()) / 3600000));
            if (cardHoursLeft == 0) cardHoursLeft = 24;
            if (cardHoursLeft <= 0) {
                // Setting the date back to -1 marks the item as not bought, so later calls skip
                // it.
                PreferenceManager.editor.putLong("VIP_STORE_CARDS_DATE", -1);
                PreferenceManager.commitChanges();
                PreferenceManager.editor.putString("VIP_STORE_CARDS", "");
                PreferenceManager.commitChanges();
                PreferenceManager.editor.putString("VIP_STORE_CARDS_LOAD_URL", "");
                PreferenceManager.commitChanges();
                expired.add("Cards");
            }
        }

        if (PreferenceManager.preferences.getLong("VIP_STORE_TABLE_DATE", -1) != -1) {
            tableHoursLeft = PreferenceManager.preferences.getInt("TABLE_HOUR", 0) - Math.abs((int) ((PreferenceManager.preferences.getLong("VIP_STORE_TABLE_DATE", -1) - System.currentTimeMillis()) / 3600000));
            if (tableHoursLeft == 0) tableHoursLeft = 24;
            if (tableHoursLeft <= 0) {
                PreferenceManager.editor.putLong("VIP_STORE_TABLE_DATE", -1);
                PreferenceManager.commitChanges();
                PreferenceManager.editor.putString("VIP_STORE_TABLE", "");
                PreferenceManager.commitChanges();
                PreferenceManager.editor.putString("VIP_STORE_TABLE_LOAD_URL", "");
                PreferenceManager.commitChanges();
                expired.add("Table");
            }
        }

        if (PreferenceManager.preferences.getLong("VIP_STORE_THEME_DATE", -1) != -1) {
            themeHoursLeft = PreferenceManager.preferences.getInt("THEME_HOUR", 0) - Math.abs((int) ((PreferenceManager.preferences.getLong("VIP_STORE_THEME_DATE", -1) - System.currentTimeMillis()) / 3600000));
            if (themeHoursLeft == 0) themeHoursLeft = 24;
            if (themeHoursLeft <= 0) {
                PreferenceManager.editor.putLong("VIP_STORE_THEME_DATE", -1);
                PreferenceManager.commitChanges();
                PreferenceManager.editor.putString("VIP_STORE_THEME", "");
                PreferenceManager.commitChanges();
                PreferenceManager.editor.putString("VIP_STORE_THEME_LOAD_URL", "");
                PreferenceManager.commitChanges();
                expired.add("Theme");
            }
        }
        // With a null store, only the expiry writes and the returned names take effect.
        if (store != null) {
            store.avatarHoursLeft = avatarHoursLeft;
            store.badgeHoursLeft = badgeHoursLeft;
            store.cardHoursLeft = cardHoursLeft;
            store.tableHoursLeft = tableHoursLeft;
            store.themeHoursLeft = themeHoursLeft;
        }
        // Example: if the avatar and theme expired, this returns "Avatar, Theme".
        return String.join(", ", expired);
    }

    /**
     * Returns the last path segment up to its first dot. "vip/cards/royal.png" gives "royal",
     * "a/b.c.zip" gives "b", and a segment without a dot is returned whole.
     */
    public static String extractFileName(VipStoreActivity activity, String path) {
        String[] parts = path.split("/");
        return parts[parts.length - 1].split("\\.")[0];
    }

    /**
     * Downloads the named asset from the stored S3 base URL and hands the cost and callback to a
     * CallbackRouter. With no network nothing happens and the callback is never reached.
     */
    public static void downloadAssets(VipStoreActivity activity, int cost, String name, BadgeListener callback) {
        if (GameState2.isNetworkAvailable(activity)) {
            AdTracker.initWithContext(activity).downloadCardAssets(
                    activity,
                    PreferenceManager.getVipStoreS3Url() + name,
                    cost,
                    new CallbackRouter(activity, 7, callback, name)
            );
        }
    }

    /**
     * Builds the purchase dialog for one item, then acts on the purchase mode. expiry is passed on
     * as the item index, and remainHours as the asset name that startPurchase appends to the S3
     * URL.
     */
    public static void showPurchaseDialog(VipStoreActivity activity,
                                          String     title,
                                          long       cost,
                                          String     remainHours,
                                          int        duration,
                                          int        expiry,
                                          BadgeListener callback) {
        activity.dialog = new Dialog(activity, R.style.Theme_Transparent);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        CardViewHolder5 dialogBinding = BindingInflater.inflate(LayoutInflater.from(activity),
                R.layout.vip_store_dialog, null, false);
        activity.dialog.setContentView(dialogBinding.root);
        activity.dialog.setCancelable(true);
        // The animation is set only when the dialog has a window.
        if (activity.dialog.getWindow() != null)
            activity.dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        dialogBinding.valueView.setText("Set This " + title + " For");
        dialogBinding.labelView.setText(activity.gameState.vipMoreDaysDisc + "% OFF");
        dialogBinding.priceView.setText(
                GameState2.getInstance().formatChips(cost));
        // Price for ten times the base cost, less the VIP discount percentage. Cost 1000 with a
        // 20% discount gives 10000 - 20 * 10000 / 100 = 8000, and integer division rounds the
        // discount down.
        long disc = cost * 10 - activity.gameState.vipMoreDaysDisc * (cost * 10) / 100;
        dialogBinding.countView.setText(
                GameState2.getInstance().formatChips(disc));

        // One listener, carrying both prices, the item data and the callback, serves all four
        // dialog views.
        ButtonTouchListener dialogTouchListener = new ButtonTouchListener(
                activity,
                dialogBinding,
                cost,
                expiry,
                remainHours,
                callback,
                disc,
                title,
                duration);

        dialogBinding.titleView.setOnTouchListener(dialogTouchListener);
        dialogBinding.subtitleView.setOnTouchListener(dialogTouchListener);
        dialogBinding.iconView.setOnTouchListener(dialogTouchListener);
        dialogBinding.footerView.setOnTouchListener(dialogTouchListener);

        // 0: pay with chips, 1: watch a rewarded ad
        if (PreferenceManager.getVipPurchaseMode() == 0) {
            // The balance must be strictly above the cost; an equal or lower balance shows the
            // out-of-chips dialog.
            if (PreferenceManager.getChips() > cost) {
                // With an item index, the assets are downloaded first through startPurchase, which
                // receives the cost. With -1, the purchase completes here.
                if (expiry != -1) {
                    activity.startPurchase(false, expiry, cost, remainHours, callback);
                } else {
                    GameState2.dismissDialog(activity, activity.dialog);
                    callback.onPurchased("", remainHours, false);
                    // The label is set from the balance before it is written, so both show balance
                    // minus cost; syncPreferences runs after the write.
                    activity.binding.titleText.setText(
                            GameState2.getInstance().formatChips(PreferenceManager.getChips() - cost));
                    PreferenceManager.setChips(PreferenceManager.getChips() - cost);
                    activity.deductedCost = cost;
                    AdTracker.initWithContext(activity).syncPreferences();
                }
            } else {
                activity.showOutOfChipsDialog();
            }
        } else if (PreferenceManager.getVipPurchaseMode() == 1) {
            // Rewarded-ad mode charges nothing here. The item is kept in the pending fields, and
            // the ad gets an adapter bound to this activity.
            activity.pendingItemIndex = expiry;
            activity.pendingItemName  = remainHours;
            activity.pendingCallback  = callback;
            String.valueOf(duration);
            AppLovinAds.getInstance().showRewardedAd(
                    activity,
                    new TypedCallbackAdapter(activity, 13));
        } else {
            // Any other mode value only shows a toast.
            Toast.makeText(activity, "Rewarded Ads Not Loaded !!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers cancel and buy-now buttons; buy-now uses a VipStoreClickHandler bound to this
     * activity.
     */
    public final void showOutOfChipsDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = getApplicationContext().getResources().getString(R.string.out_of_chips);
        builder.cancelable = true;
        builder.message = getApplicationContext().getResources().getString(R.string.buy_chips_msg);
        String cancelText = getApplicationContext().getResources().getString(R.string.cancel);
        MultiTargetCallback cancelListener = new MultiTargetCallback(29);
        builder.topButtonText = cancelText;
        builder.topButtonListener = cancelListener;
        String buyText = getApplicationContext().getResources().getString(R.string.buy_now);
        VipStoreClickHandler buyListener = new VipStoreClickHandler(VipStoreActivity.this);
        builder.bottomButtonText = buyText;
        builder.bottomButtonListener = buyListener;
        builder.create(this).show();
    }

    /**
     * Shows loading, then downloads the asset named by duration from the S3 base URL, with
     * PurchaseVerifyCallback receiving the callback, flag, name and cost. With no network, the
     * loading is hidden and a no-internet alert is shown instead.
     */
    public final void startPurchase(boolean flag, int index, long cost, String duration, BadgeListener callback) {
        gameState.showLoading();
        if (GameState2.isNetworkAvailable(this)) {
            AdTracker.initWithContext(this).downloadCardAssets(
                    this,
                    PreferenceManager.getVipStoreS3Url() + duration,
                    index,
                    new PurchaseVerifyCallback(this, callback, flag, duration, cost)
            );
        } else {
            gameState.hideProgress();
            gameState.showAlertDialog(this,
                    getApplicationContext().getResources().getString(R.string.NoInternetAvailable),
                    getApplicationContext().getResources().getString(R.string.NoInternetDetails),
                    getApplicationContext().getResources().getString(R.string.ok), "", false, false, false, null);
        }
    }

    /**
     * Resets all five tabs to the unselected background, then marks the given one; iconImage is
     * not among them.
     */
    public final void selectTab(MagicTextView selectedTab) {
        binding.valueText.setBackgroundResource(R.drawable.tab_unselection);
        binding.subtitleText.setBackgroundResource(R.drawable.tab_unselection);
        binding.footerText.setBackgroundResource(R.drawable.tab_unselection);
        binding.closeText.setBackgroundResource(R.drawable.tab_unselection);
        binding.shareText.setBackgroundResource(R.drawable.tab_unselection);
        selectedTab.setBackgroundResource(R.drawable.tab_selection);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the chip balance each time the screen comes back to the front, so changes made
        // elsewhere show up.
        binding.titleText.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
    }

    @SuppressLint("NonConstantResourceId")
    public void setOnClickAction(View view) {
        // Handle click events based on view ID
        int id = view.getId();
        // Each tab case only changes the highlight when no store data has been loaded.
        if (id == R.id.close) {
            onBackPressed();
        } else if (id == R.id.txt_avatar_store) {
            selectTab(binding.valueText);
            if (vipStore != null) {
                // Old rows are removed and the snap helper detached before the layout manager
                // changes, so grid and vertical lists do not page-snap.
                binding.itemList.removeAllViews();
                pagerSnap.attachToRecyclerView(null);
                GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 5);
                binding.itemList.setLayoutManager(layoutManager);
                List avatars = vipStore.getAvatar();
                VipStoreAdapter avatarAdapter = new VipStoreAdapter(this, avatars);
                binding.itemList.setAdapter(avatarAdapter);
            }
        } else if (id == R.id.txt_badges_store) {
            selectTab(binding.subtitleText);
            if (vipStore != null) {
                binding.itemList.removeAllViews();
                pagerSnap.attachToRecyclerView(null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                binding.itemList.setLayoutManager(layoutManager);
                List badges = vipStore.getBadge();
                VipBadgesAdapter badgeAdapter = new VipBadgesAdapter(this, badges);
                binding.itemList.setAdapter(badgeAdapter);
            }
        } else if (id == R.id.txt_card_store) {
            selectTab(binding.footerText);
            if (vipStore != null) {
                binding.itemList.removeAllViews();
                pagerSnap.attachToRecyclerView(null);
                // Cards use a 6-column grid; avatars use 5.
                GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 6);
                binding.itemList.setLayoutManager(layoutManager);
                List cards = vipStore.getCard();
                VipCardAdapter cardAdapter = new VipCardAdapter(this, cards);
                binding.itemList.setAdapter(cardAdapter);
            }
        } else if (id == R.id.txt_table_store) {
            selectTab(binding.closeText);
            if (vipStore != null) {
                binding.itemList.removeAllViews();
                pagerSnap.attachToRecyclerView(null);
                // Tables and themes scroll horizontally one page at a time, with the shared snap
                // helper reattached after the layout manager is set.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                binding.itemList.setLayoutManager(layoutManager);
                pagerSnap.attachToRecyclerView(binding.itemList);
                List tables = vipStore.getTable();
                TableAdapter tableAdapter = new TableAdapter(this, tables);
                binding.itemList.setAdapter(tableAdapter);
            }
        } else if (id == R.id.txt_theme_store) {
            selectTab(binding.shareText);
            if (vipStore != null) {
                binding.itemList.removeAllViews();
                pagerSnap.attachToRecyclerView(null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                binding.itemList.setLayoutManager(layoutManager);
                pagerSnap.attachToRecyclerView(binding.itemList);
                List themes = vipStore.getTheme();
                ThemeAdapter themeAdapter = new ThemeAdapter(this, themes);
                binding.itemList.setAdapter(themeAdapter);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Intent returnIntent = new Intent();
        // The caller gets its own isfromClick value back under result_key; without that extra,
        // RESULT_OK carries no data.
        if (getIntent().hasExtra("isfromClick")) {
            returnIntent.putExtra("result_key", getIntent().getBooleanExtra("isfromClick",false));
            setResult(RESULT_OK, returnIntent);
        } else {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
        finish();
    }

}
