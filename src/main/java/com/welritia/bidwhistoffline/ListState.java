/*
 * Adapts a list of WeeklyWinnerUser entries to RecyclerView rows. setItems replaces the contents
 * and redraws every row. Each row is inflated from item_new_leder_board, and on binding it gets
 * its text from the entry at its position.
 */
package com.welritia.bidwhistoffline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.WeeklyWinnerUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The weekly leaderboard's rows (item_new_leder_board): rank, name, prize and weekly wins of
 * each player. descending tells which week's list it holds (set for this week's).
 */
public final class ListState extends RecyclerView.Adapter<ListState.Row> {
    public Boolean descending = Boolean.FALSE;
    private final List<WeeklyWinnerUser> items = new ArrayList<>();

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * stay hidden until setItems runs again.
     */
    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // The attach flag is false because RecyclerView adds the row view to the parent itself.
        LeaderBoardItemBinding binding = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_leder_board, parent, false);
        return new Row(binding);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        WeeklyWinnerUser user = items.get(position);
        row.binding.rankText.setText(String.valueOf(user.getRank()));
        row.binding.playerText.setText(GameState2.formatName(user.getUserName()));
        // A null reward is shown as 0 chips, formatted by GameState2.
        row.binding.prizeText.setText(GameState2.getInstance().formatChips(user.getReward() == null ? 0L : user.getReward()));
        row.binding.winText.setText(String.valueOf(user.getWeeklyGameWin()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder keeps the binding so that binding a row needs no view lookups.
     */
    public static final class Row extends RecyclerView.ViewHolder {
        public final LeaderBoardItemBinding binding;

        public Row(LeaderBoardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
