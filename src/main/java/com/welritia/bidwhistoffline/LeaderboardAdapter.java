/*
 * Binds leaderboard rows into a RecyclerView through ListAdapter, which diffs each submitted list
 * with the constructor's callback and serves rows from getCurrentList. Every kind runs identical
 * code. onCreateViewHolder inflates text_row_item into a PlayerRowBinding2, wrapped in a
 * BoardItemViewHolder that keeps this adapter. onBindViewHolder fills name, chips, avatar and a
 * rank badge from the Leaderbord at that position. currentRank, a public field read during
 * binding, picks the one highlighted row; the first three positions show a shield image and later
 * ones show the rank as text.
 */
package com.welritia.bidwhistoffline;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import com.data.Leaderbord;

public final class LeaderboardAdapter extends ListAdapter {
    /**
     * Shared diff callbacks for the constructor; kinds 0, 1 and 3 all compare Leaderbord rows by
     * rank, while kind 2, which compares WeeklyWinnerUser items, has no constant here.
     */
    public static final LeaderboardDiffCallback DIFF_CALLBACK = new LeaderboardDiffCallback(0);
    public static final LeaderboardDiffCallback RANKING_CALLBACK_COPY = new LeaderboardDiffCallback(1);
    public static final LeaderboardDiffCallback WEEKLY_CALLBACK = new LeaderboardDiffCallback(3);
    /**
     * The row at index currentRank - 1 gets the user highlight. With currentRank 0 no row matches.
     */
    public int currentRank;
    /**
     * Switched on in every override, but each branch does the same work, so the value does not
     * change behaviour.
     */
    public final int kind;

    /**
     * The casts in onBindViewHolder need every list item to be a Leaderbord, so pair this with a
     * callback that compares Leaderbord items.
     */
    public LeaderboardAdapter(DiffUtil.ItemCallback leaderboardDiffCallback, int i) {
        super(leaderboardDiffCallback);
        this.kind = i;
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so it follows the slot rather than the player: an entry
        // that moves takes the id of its new slot.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return (long) i;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.kind) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int rowType = PlayerRowBinding2.ROW_TYPE;
                // attachToRoot is false because RecyclerView adds the row view itself; parent only
                // supplies layout parameters.
                PlayerRowBinding2 binding = (PlayerRowBinding2) BindingUtil.inflate(inflater, R.layout.text_row_item, parent, false);
                // The holder keeps this adapter so binding can read currentRank through
                // holder.adapter.
                return new BoardItemViewHolder(this, binding);
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int rowType = PlayerRowBinding2.ROW_TYPE;
                PlayerRowBinding2 binding = (PlayerRowBinding2) BindingUtil.inflate(inflater, R.layout.text_row_item, parent, false);
                return new BoardItemViewHolder(this, binding);
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int rowType = PlayerRowBinding2.ROW_TYPE;
                PlayerRowBinding2 binding = (PlayerRowBinding2) BindingUtil.inflate(inflater, R.layout.text_row_item, parent, false);
                return new BoardItemViewHolder(this, binding);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                BoardItemViewHolder rankHolder = (BoardItemViewHolder) holder;
                // Indexes ListAdapter's current list, which the diff keeps in step with what
                // RecyclerView has laid out.
                Leaderbord players = (Leaderbord) getCurrentList().get(position);
                PlayerRowBinding2 binding = rankHolder.binding;
                binding.nameText.setText(GameState2.formatName(players.getUsername()));
                // Rank is 1-based and position 0-based, so currentRank 5 highlights position 4; a
                // rank beyond the list size highlights nothing.
                if (position == rankHolder.adapter.currentRank - 1) {
                    binding.infoLayout.setBackgroundResource(R.drawable.bg_user_leder);
                } else {
                    binding.infoLayout.setBackgroundResource(R.drawable.bg_item);
                }
                // Positions 0, 1 and 2 get shield_1, shield_2 and shield_3 and hide the text rank.
                if (position == 0) {
                    binding.coinImage.setVisibility(View.VISIBLE);
                    binding.priceText.setVisibility(View.GONE);
                    binding.coinImage.setImageResource(R.drawable.shield_1);
                    // Clears text a recycled lower row may have left, even though the view is now
                    // hidden.
                    binding.priceText.setText("");
                }
                else if (position == 1) {
                    binding.coinImage.setVisibility(View.VISIBLE);
                    binding.priceText.setVisibility(View.GONE);
                    binding.coinImage.setImageResource(R.drawable.shield_2);
                    binding.priceText.setText("");
                }
                else if (position == 2) {
                    binding.coinImage.setVisibility(View.VISIBLE);
                    binding.priceText.setVisibility(View.GONE);
                    binding.coinImage.setImageResource(R.drawable.shield_3);
                    binding.priceText.setText("");
                }
                else {
                    // Clears any background on the image view and hides it, leaving the rank shown
                    // as text.
                    binding.coinImage.setBackgroundResource(0);
                    binding.coinImage.setVisibility(View.GONE);
                    binding.priceText.setVisibility(View.VISIBLE);
                    // Shows getRank() itself, not position + 1, so the number comes from the data
                    // rather than the row's place.
                    binding.priceText.setText(""+players.getRank());
                }

                // The chip count is formatted by the shared GameState2 instance.
                binding.timerText.setText(GameState2.getInstance().formatChips(players.getChips()));
                Picasso imageLoader = Picasso.get();
                AdTracker.getInstance();
                // The avatar path is appended to a fixed base address; default_avatar shows both
                // while loading and after a failed load.
                RequestCreator request = imageLoader.load("https://cardgame.example/" + players.getUserPic());
                request.placeholder(R.drawable.default_avatar);
                request.error(R.drawable.default_avatar);
                // Passing null sets no completion callback; Picasso cancels any earlier request
                // into the same view, so a recycled row does not receive a stale avatar.
                request.into(binding.avatarView, null);
                // Stores the position on the row root as an Integer tag, so code holding the view
                // can tell which row it is.
                binding.root.setTag(Integer.valueOf(position));
                return;
            // Same binding as kind 0.
            case 1:
                BoardItemViewHolder rankRowHolder = (BoardItemViewHolder) holder;
                Leaderbord players2 = (Leaderbord) getCurrentList().get(position);
                PlayerRowBinding2 binding2 = rankRowHolder.binding;
                binding2.nameText.setText(GameState2.formatName(players2.getUsername()));
                // Same highlight rule: position equals currentRank - 1.
                if (position == rankRowHolder.adapter.currentRank - 1) {
                    binding2.infoLayout.setBackgroundResource(R.drawable.bg_user_leder);
                } else {
                    binding2.infoLayout.setBackgroundResource(R.drawable.bg_item);
                }
                if (position == 0) {
                    binding2.coinImage.setVisibility(View.VISIBLE);
                    binding2.priceText.setVisibility(View.GONE);
                    binding2.coinImage.setImageResource(R.drawable.shield_1);
                    binding2.priceText.setText("");
                }
                else if (position == 1) {
                    binding2.coinImage.setVisibility(View.VISIBLE);
                    binding2.priceText.setVisibility(View.GONE);
                    binding2.coinImage.setImageResource(R.drawable.shield_2);
                    binding2.priceText.setText("");
                }
                else if (position == 2) {
                    binding2.coinImage.setVisibility(View.VISIBLE);
                    binding2.priceText.setVisibility(View.GONE);
                    binding2.coinImage.setImageResource(R.drawable.shield_3);
                    binding2.priceText.setText("");
                }
                else {
                    binding2.coinImage.setBackgroundResource(0);
                    binding2.coinImage.setVisibility(View.GONE);
                    binding2.priceText.setVisibility(View.VISIBLE);
                    // Text rank from the data for positions 3 and beyond.
                    binding2.priceText.setText(""+players2.getRank());
                }
                binding2.timerText.setText(GameState2.getInstance().formatChips(players2.getChips()));
                Picasso imageLoader2 = Picasso.get();
                AdTracker.getInstance();
                RequestCreator request2 = imageLoader2.load("https://cardgame.example/" + players2.getUserPic());
                request2.placeholder(R.drawable.default_avatar);
                request2.error(R.drawable.default_avatar);
                // Same avatar load, placeholder and error image as kind 0.
                request2.into(binding2.avatarView, null);
                binding2.root.setTag(Integer.valueOf(position));
                return;
            // Same binding again for the default kind.
            default:
                BoardItemViewHolder rankItemHolder = (BoardItemViewHolder) holder;
                Leaderbord players3 = (Leaderbord) getCurrentList().get(position);
                PlayerRowBinding2 binding3 = rankItemHolder.binding;
                binding3.nameText.setText(GameState2.formatName(players3.getUsername()));
                // Highlight rule unchanged: currentRank 1 marks position 0.
                if (position == rankItemHolder.adapter.currentRank - 1) {
                    binding3.infoLayout.setBackgroundResource(R.drawable.bg_user_leder);
                } else {
                    binding3.infoLayout.setBackgroundResource(R.drawable.bg_item);
                }
                if (position == 0) {
                    binding3.coinImage.setVisibility(View.VISIBLE);
                    binding3.priceText.setVisibility(View.GONE);
                    binding3.coinImage.setImageResource(R.drawable.shield_1);
                    binding3.priceText.setText("");
                }
                else if (position == 1) {
                    binding3.coinImage.setVisibility(View.VISIBLE);
                    binding3.priceText.setVisibility(View.GONE);
                    binding3.coinImage.setImageResource(R.drawable.shield_2);
                    binding3.priceText.setText("");
                }
                else if (position == 2) {
                    binding3.coinImage.setVisibility(View.VISIBLE);
                    binding3.priceText.setVisibility(View.GONE);
                    binding3.coinImage.setImageResource(R.drawable.shield_3);
                    binding3.priceText.setText("");
                }
                else {
                    binding3.coinImage.setBackgroundResource(0);
                    binding3.coinImage.setVisibility(View.GONE);
                    binding3.priceText.setVisibility(View.VISIBLE);
                    // Positions 3 and beyond show getRank() as text.
                    binding3.priceText.setText(""+players3.getRank());
                }
                binding3.timerText.setText(GameState2.getInstance().formatChips(players3.getChips()));
                Picasso imageLoader3 = Picasso.get();
                AdTracker.getInstance();
                RequestCreator request3 = imageLoader3.load("https://cardgame.example/" + players3.getUserPic());
                request3.placeholder(R.drawable.default_avatar);
                request3.error(R.drawable.default_avatar);
                request3.into(binding3.avatarView, null);
                // Position tag on the row root, as in the other branches.
                binding3.root.setTag(Integer.valueOf(position));
                return;
        }
    }
}
