/*
 * RecyclerView adapter that shows one row per winner entry, each row holding a WinnerViewHolder
 * binding inflated from the winner layout. Binding a row reads the JSON entry at that position
 * into a WinnerInfo, binds it, loads the avatar and shows the formatted chip count. winners must
 * be assigned before the list is shown.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welritia.spades.OnlinePlayingSpades;
import com.melsatro.WinnerInfo;
import com.utils.CircularImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class WinnerListAdapter extends RecyclerView.Adapter {

    /**
     * Each element must be a JSONObject with string keys pp, un and id and integer keys total and
     * wc.
     */
    public List winners;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        WinnerViewHolder binding = (WinnerViewHolder) BindingInflater.inflate(parent, R.layout.winner_screen_solo_adapter, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.root);
        // The binding is stored on the holder so that onBindViewHolder can reach it.
        holder.data = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        try {

            Object objectAt = winners.get(pos);
            JSONObject jsonObject = (JSONObject) objectAt;
            String pp = jsonObject.getString("pp");
            int total = jsonObject.getInt("total");
            String un = jsonObject.getString("un");
            // pos is passed straight through, so the first row gets 0.
            WinnerInfo winnerInfo = new WinnerInfo(pp, un, pos, total, true);

            String id = jsonObject.getString("id");
            winnerInfo.setId(id);
            int wc = jsonObject.getInt("wc");
            winnerInfo.setChips(wc);

            WinnerViewHolder container = viewHolder.data;
            container.bindWinner(winnerInfo);

            String wpp = winnerInfo.getPp();
            CircularImageView cimg = container.avatar;
            OnlinePlayingSpades.loadAvatar(wpp, cimg);
            GameState2 gameState = GameState2.getInstance();
            long chips = winnerInfo.getChips();
            String formatted = gameState.formatChips(chips);
            TextView nt = container.nameText;
            // nameText receives the chip count formatted by GameState2, and it is set after
            // bindWinner.
            nt.setText(formatted);
        } catch (JSONException e) {
            // A missing or mistyped key aborts binding with an unchecked exception instead of
            // showing a partial row.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final int getItemCount() {
        return winners.size();
    }
}
