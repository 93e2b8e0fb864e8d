package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.database.State;
import com.melsatro.PlayerCount;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the US tour flag list.
 * <p>
 * Selected state behavior:
 * <ul>
 *   <li>When the row's state id equals the stored current state id, it assigns the flag views
 *       (flag, check image, watch image) to Activity fields and animates them.</li>
 *   <li>Other rows hide the watch image and reset the flag scale.</li>
 * </ul>
 */
public final class FlagAdapter extends RecyclerView.Adapter {

    /**
     * Currently selected state id, read from preferences.
     * Default is 1 when no value exists in preferences.
     */
    public int currentStateId = PreferenceManager.preferences.getInt("CURRENT_STATE_ID", 1);

    // Host activity (for resources, selected flag views and ads).
    public final UsTourActivity activity;

    public final ArrayList states; // State list

    // List of all player counts; row uses playerCounts[position] when size > position.
    public final List playerCounts;

    /** The flag row whose page the pager shows. */
    public int selectedPosition;

    /**
     * currentStateId is read from preferences only once, when the adapter is built. A later
     * CURRENT_STATE_ID change is not seen unless the field is updated directly.
     */
    public FlagAdapter(UsTourActivity activity,
                       ArrayList states,
                       List playerCounts) {
        this.activity = activity;
        this.states = states;
        this.playerCounts = playerCounts;
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlagViewHolder viewHolder = (FlagViewHolder) holder;
        State state = (State) states.get(position);
        PlayerCount.Data playerCount = null;
        // playerCounts may be null or shorter than states. Rows past its end show no player text.
        if (playerCounts != null && playerCounts.size() > position) {
            playerCount = (PlayerCount.Data) playerCounts.get(position);
        }
        PopupBinding binding = viewHolder.binding;

        // State Name
        binding.watchVideoText.setText(state.getStateName());

        // Flag Image set
        int resId = viewHolder.adapter.activity.getResources().getIdentifier(
                "flag_" + state.getStateName().toLowerCase().replace(" ", "_"),
                "drawable", viewHolder.adapter.activity.getPackageName());

        // getIdentifier looks up a drawable named from the lowercased state name, with spaces
        // turned into underscores, so "Texas" becomes flag_texas. With no such drawable it
        // returns 0, and a resource id of 0 clears the background.
        binding.checkImage.setBackgroundResource(resId);

        // Unlocked states
        if (state.isStateUnlock()) {
            // Both branches set visibility because holders are recycled and would otherwise keep
            // an earlier row's value.
            binding.titleImage.setVisibility(View.GONE);
        } else {
            binding.titleImage.setVisibility(View.VISIBLE);
        }

        // Player Count
        if (playerCount != null && playerCount.getUserIds() != null) {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.messageText.setText("Player " + playerCount.getUserIds().size());

        } else {

            // INVISIBLE rather than GONE, so the row keeps its layout space.
            binding.messageText.setVisibility(View.INVISIBLE);
        }

        // Selected state: hand its views to the activity and animate them
        if (viewHolder.adapter.currentStateId == state.id) {
            // Only binding the selected row updates the activity's selected views. Until that row
            // is bound, the fields keep their earlier values.
            viewHolder.adapter.activity.stateImage = binding.checkImage;
            viewHolder.adapter.activity.stateLockImage = binding.titleImage;
            viewHolder.adapter.activity.stateGlowImage = binding.closeImage;
            // Shifts the id down by one, so id 3 passes 2. The flag is true only for the Spades
            // tour (gameMode 1).
            AdTracker.getInstance().fetchByFlag(state.id - 1, viewHolder.adapter.activity.gameMode == 1);

            UsTourActivity.highlightStateViews(viewHolder.adapter.activity, new ImageView[]{viewHolder.adapter.activity.stateImage,
                    viewHolder.adapter.activity.stateGlowImage,
                    viewHolder.adapter.activity.stateLockImage});

        } else {
            // Resets what the animation may have changed, because this holder may last have shown
            // the selected row.
            binding.closeImage.setVisibility(View.GONE);

            binding.checkImage.setScaleX(1f);
            binding.checkImage.setScaleY(1f);

        }

        // Set click listener
        binding.checkImage.setOnClickListener(new ClickDispatcher2(viewHolder, 7));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        PopupBinding binding = (PopupBinding) BindingInflater.inflate(parent, R.layout.ustour_flag_items, parent, false);
        return new FlagViewHolder(this, binding);
    }

}
