/*
 * Fills recycled VIP store rows from the table list. onCreateViewHolder inflates a row and keeps
 * its binding on the holder, and onBindViewHolder fills that binding. A row's price area depends
 * first on whether its table is the stored purchased one, then on the item mode from
 * PreferenceManager.
 */
package com.welritia.bidwhistoffline;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.List;

/**
 * The VIP store's table tab (VipStoreActivity, VipPurchaseCallback): one VIP table per row, its price
 * area set the way the other VIP rows set theirs.
 */
public final class TableAdapter extends RecyclerView.Adapter {
    public final VipStoreActivity activity;
    /**
     * This is a raw list, and each element is cast to VipStore.Table when bound.
     */
    public final List tables;

    public TableAdapter(VipStoreActivity activity, List tables) {
        this.activity = activity;
        this.tables = tables;
    }

    @Override
    public final int getItemCount() {
        return tables.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder2 itemViewHolder = (ItemViewHolder2) viewHolder;
        VipStore.Table table = (VipStore.Table) tables.get(position);
        ChatRowHolder binding = itemViewHolder.binding;
        // The purchased check comes first, so the stored table shows as purchased in every item
        // mode. Each branch sets both views' visibility, because a recycled row keeps whatever
        // state its last table left.
        if (table.getImg().equals(PreferenceManager.getVipStoreTable())) {
            binding.messageText.setVisibility(VISIBLE);
            binding.messageText.setText(String.valueOf(activity.tableHoursLeft));
            binding.avatarImage.setVisibility(VISIBLE);
            binding.avatarImage.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            binding.nameText.setText("Purchased");
        } else if (PreferenceManager.getVipStoreGetItems() == 0) {
            binding.avatarImage.setVisibility(VISIBLE);
            binding.messageText.setVisibility(GONE);
            binding.avatarImage.setBackgroundResource(R.drawable.ic_coin_vip_store);
            binding.nameText.setText(GameState2.getInstance().formatAmount(table.getPrice()));
        } else if (PreferenceManager.getVipStoreGetItems() == 1) {
            binding.messageText.setVisibility(GONE);
            binding.avatarImage.setVisibility(VISIBLE);
            binding.avatarImage.setBackgroundResource(R.drawable.ic_watchvideo);
            binding.nameText.setText("Watch Video");
        } else {
            binding.messageText.setVisibility(GONE);
            binding.avatarImage.setVisibility(GONE);
            binding.nameText.setText("Buy Now");
        }
        Picasso.get().load("https://assets.example/" + table.getImg()).into(binding.statusImage);

        // Each bind makes a fresh listener with its own flag and rectangle, so touch state never
        // carries between rows. The name and image share it, and it captures the position at bind
        // time.
        AvatarTouchListener touchListener = new AvatarTouchListener(this, new boolean[]{false}, new Rect[1], itemViewHolder, position, 3);
        binding.nameText.setOnTouchListener(touchListener);
        binding.statusImage.setOnTouchListener(touchListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ChatRowHolder chatRowHolder = (ChatRowHolder) BindingInflater.inflate(viewGroup, R.layout.vip_store_table_items, viewGroup, false);
        ItemViewHolder2 itemViewHolder = new ItemViewHolder2(chatRowHolder.root);
        itemViewHolder.binding = chatRowHolder;
        return itemViewHolder;
    }
}
