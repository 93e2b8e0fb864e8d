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

    // added for SpadesSubActivity and BidwhistSubAct
    /**
     * The remove-ads offer (its text): OK opens the chip store, which sells the remove-ads item
     * through billing. onClosed runs once the dialog is gone, so the lobby's next dialog can follow.
     */
    public void removeAdsDialog(String offer, BillingManager billing, com.melsatro.OnDialogButtonCallBack onClosed) {
        removeAdsDialog = new android.app.AlertDialog.Builder(this).setMessage(offer)
                .setPositiveButton(R.string.ok, (dialog, which) -> startActivity(new android.content.Intent(this, New_BuyChips.class)))
                .setNegativeButton(R.string.cancel, null).create();
        removeAdsDialog.setOnDismissListener(dialog -> {
            if (onClosed != null) onClosed.onClick();
        });
        GameState2.showDialog(this, removeAdsDialog);
    }
}
