package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsatro.WeeklyWinnerUser;

import java.util.ArrayList;

/** The superclass of the app's screens: touch state of their press effects and the shared dialogs. */
public class BaseActivity_New extends AppCompatActivity {
    public static int screenMode;
    public static int activeTab;
    public static int state;
    public static int instanceCount;

    public long mLastClickTime;
    public boolean t_cancel;
    public boolean isTouch;
    public Rect rect;
    public Dialog removeAdsDialog;
    public long userRanktext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCount++;
    }

    @Override
    protected void onDestroy() {
        instanceCount--;
        super.onDestroy();
    }

    /** Shows the weekly leaderboard with the given rows. */
    public void NewWeeklyLeaderBoardDialog(ArrayList entries) {
        NewWeeklyLeaderBoardDialog(entries, new ArrayList(), 0L, new ArrayList(), null);
    }

    /**
     * The weekly leaderboard: this week's players (tab "game win"), last week's winners (tab
     * "last week"), the time left in the week and the player's own row.
     */
    public void NewWeeklyLeaderBoardDialog(ArrayList thisWeek, ArrayList lastWeek, Long weekMillis, ArrayList rankPrizeData, WeeklyWinnerUser me) {
        Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        LeaderBoardBinding binding = BindingInflater.inflate(getLayoutInflater(), R.layout.new_leader_board, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        ListState adapter = new ListState();
        binding.recyclerViewUsers.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewUsers.setAdapter(adapter);
        binding.gameWinText.setOnClickListener(view -> {
            binding.gameWinText.setSelected(true);
            binding.lastWeekText.setSelected(false);
            adapter.descending = Boolean.TRUE;
            adapter.setItems(thisWeek);
        });
        binding.lastWeekText.setOnClickListener(new TabClickListener(this, binding, lastWeek, adapter));
        binding.closeIcon.setOnClickListener(view -> dialog.dismiss());
        binding.gameWinText.setSelected(true);
        adapter.descending = Boolean.TRUE;
        adapter.setItems(thisWeek);
        if (me != null) {
            binding.includedLayout.rankText.setText(String.valueOf(me.getRank()));
            binding.includedLayout.playerText.setText(GameState2.formatName(me.getUserName()));
            binding.includedLayout.winText.setText(String.valueOf(me.getWeeklyGameWin()));
        }
        long days = weekMillis == null ? 0L : weekMillis / 86400000L;
        binding.currentWeekText.setText(days + " days left");
        GameState2.showDialog(this, dialog);
    }

    /** After a switch to the other week's tab its list starts from the first row. */
    public void showTab(LeaderBoardBinding holder) {
        holder.recyclerViewUsers.scrollToPosition(0);
    }

    /**
     * The remove-ads offer (its price): the panel, its label or the price buy the remove-ads pack through
     * billing (its details once the query has answered); "I love ads" and close only dismiss it
     * (RemoveAdsButtonListener). onClosed runs once the dialog is gone, so the lobby's next dialog can follow.
     */
    public void removeAdsDialog(String offer, BillingManager billing, com.melsatro.OnDialogButtonCallBack onClosed) {
        removeAdsDialog = new Dialog(this, R.style.Theme_Transparent);
        removeAdsDialog.setContentView(R.layout.dialog_remove_ads);
        removeAdsDialog.setCancelable(true);
        com.utils.MagicTextView adsButton = removeAdsDialog.findViewById(R.id.btn_love_ads);
        android.widget.ImageView closeButton = removeAdsDialog.findViewById(R.id.remove_ads_close);
        androidx.constraintlayout.widget.ConstraintLayout panel = removeAdsDialog.findViewById(R.id.remove_ads_panel);
        com.utils.MagicTextView label = removeAdsDialog.findViewById(R.id.remove_ads_label);
        com.utils.MagicTextView price = removeAdsDialog.findViewById(R.id.remove_ads_price);
        price.setText(offer);
        com.melsatro.BuyChipsRecyclerModel product = new com.melsatro.BuyChipsRecyclerModel(offer, "", "", "", 0, 1, "", 0);
        product.setSkuDetails(billing.skuDetails);
        RemoveAdsButtonListener listener = new RemoveAdsButtonListener(this, adsButton, closeButton, panel, label, price, billing, product);
        for (android.view.View view : new android.view.View[]{adsButton, closeButton, panel, label, price}) {
            view.setOnClickListener(listener);
        }
        removeAdsDialog.setOnDismissListener(dialog -> {
            if (onClosed != null) onClosed.onClick();
        });
        GameState2.showDialog(this, removeAdsDialog);
    }
}
