/*
 * RecyclerView adapter that shows one image tile for each entry of a JSON array of key strings.
 * onCreateViewHolder inflates an ImageBinding into a TableViewHolder. onBindViewHolder matches the
 * entry at the position against eight fixed keys to pick the tile's background, using the board's
 * ads flag and usTourUnlocked for two of them. It then attaches a TableTouchListener2 bound to
 * this adapter, the holder and the position.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

public final class DashAdapter extends RecyclerView.Adapter {
    private static final String PLAY_WITH_FRIENDS = "play_with_friends";
    private static final String PRIVATE_TABLE = "private_table";
    private static final String SPADES = "spades";
    private static final String TEAM_BIDWHIST = "team_bidwhist";
    private static final String TEAM_WHIST = "team_whist";
    private static final String SOLO_BIDWHIST = "solo_bidwhist";
    private static final String SOLO_WHIST = "solo_whist";
    private static final String US_TOUR = "us_tour";
    public final DashBoard board;
    public final JSONArray items;
    public final boolean usTourUnlocked;

    public DashAdapter(DashBoard main, JSONArray array,
                       boolean unlocked) {
        board = main;
        items = array;
        usTourUnlocked = unlocked;
    }

    @Override
    public final int getItemCount() {
        return items.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {
        final TableViewHolder tableHolder = (TableViewHolder) holder;
        try {
            // get returns an Object and equals compares it with each key string; an entry that
            // matches no key, or is not a String, sets no background, so the view keeps whatever
            // background it already had.
            if (items.get(index).equals(TEAM_BIDWHIST)) {
                tableHolder.tableItem.image.setBackgroundResource(R.drawable.btn_team_bidwhist);
            } else if (items.get(index).equals(TEAM_WHIST)) {
                tableHolder.tableItem.image.setBackgroundResource(R.drawable.btn_team_whist);
            } else if (items.get(index).equals(SOLO_BIDWHIST)) {
                tableHolder.tableItem.image.setBackgroundResource(R.drawable.btn_solo_bidwhist);
            } else if (items.get(index).equals(SOLO_WHIST)) {
                tableHolder.tableItem.image.setBackgroundResource(R.drawable.btn_solo_whist);
            } else if (items.get(index).equals(PLAY_WITH_FRIENDS)) {
                // Example: with adsEnabled false, a play_with_friends entry gets
                // dash_playwithfriends_noads.
                tableHolder.tableItem.image.setBackgroundResource(board.appState.adsEnabled ? R.drawable.dash_playwithfriends : R.drawable.dash_playwithfriends_noads);
            } else if (items.get(index).equals(PRIVATE_TABLE)) {
                tableHolder.tableItem.image.setBackgroundResource(R.drawable.dash_private_table);
            } else if (items.get(index).equals(US_TOUR)) {
                tableHolder.tableItem.image.setBackgroundResource(usTourUnlocked ? R.drawable.dash_us_tour : R.drawable.dash_us_tour_locked);
            } else if (items.get(index).equals(SPADES)) {
                tableHolder.tableItem.image.setBackgroundResource(R.drawable.btn_spade);
            }
            // Set for every entry, matched or not, and carries the position captured at bind time.
            tableHolder.tableItem.image.setOnTouchListener(new TableTouchListener2(this, tableHolder, index));
        } catch (JSONException err) {
            Handler handler = DashBoard.handler;
            err.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageBinding binding = (ImageBinding) BindingInflater.inflate(parent, R.layout.dash_scroll_item, parent, false);
        TableViewHolder holder = new TableViewHolder(binding.root);
        // The binding is kept on the holder so onBindViewHolder can reach its image view.
        holder.tableItem = binding;
        return holder;
    }
}
