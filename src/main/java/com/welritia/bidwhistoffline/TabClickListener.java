/*
 * Handles a click on the last-week leaderboard tab. A click sound plays on every click, but the
 * views change only when the tab is not already selected. Selecting it switches the tab highlight
 * and background, then either shows the given list in the adapter or shows the weekly-winner text
 * when the list is empty.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class TabClickListener implements View.OnClickListener {
    public final BaseActivity_New activity;
    public final LeaderBoardBinding holder;
    public final ArrayList list;
    public final ListState adapter;

    @SuppressWarnings("rawtypes")
    public TabClickListener(BaseActivity_New activity, LeaderBoardBinding holder, ArrayList list, ListState adapter) {
        this.activity = activity;
        this.holder = holder;
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int activeTab = BaseActivity_New.activeTab;
        SoundPoolManager.getInstance().playButtonClick();
        // Clicking an already-selected tab does nothing beyond the sound, so the list is not
        // reloaded.
        if (!holder.lastWeekText.isSelected()) {
            holder.userListBackground.setBackgroundResource(R.drawable.nlb_back_tab_1);
            holder.gameWinText.setSelected(false);
            holder.lastWeekText.setSelected(true);
            // prizeText stays hidden when the list is empty and is made visible again only in the
            // non-empty branch.
            holder.prizeText.setVisibility(View.INVISIBLE);
            if (!list.isEmpty()) {
                // The sort flag is cleared before setItems, so the items load with descending set
                // to false.
                adapter.descending = Boolean.FALSE;
                adapter.setItems(list);
                holder.recyclerViewUsers.setVisibility(View.VISIBLE);
                holder.weeklyWinnerText.setVisibility(View.GONE);
                holder.rankText.setVisibility(View.VISIBLE);
                holder.playerText.setVisibility(View.GONE);
                holder.prizeText.setVisibility(View.VISIBLE);
                holder.currentWeekText.setVisibility(View.VISIBLE);
                activity.showTab(holder);
            } else {
                holder.recyclerViewUsers.setVisibility(View.GONE);
                holder.weeklyWinnerText.setVisibility(View.VISIBLE);
            }
        }
    }
}
