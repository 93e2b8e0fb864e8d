/*
 * RecyclerView adapter for the VIP store badge list, in which every row is one section taken from
 * a list of lists. Each bound row gets a five-column grid and a nested VipBadgeAdapter over that
 * section's items. That nested adapter's listener is a VipBadgeCallback pointing back at this
 * adapter. Rows are inflated from the vip_store_badges_section layout.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class VipBadgesAdapter extends RecyclerView.Adapter {
    public final VipStoreActivity activity;
    public final List sections;

    public VipBadgesAdapter(VipStoreActivity vipStoreActivity, List data) {
        activity = vipStoreActivity;
        sections = data;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ListItemViewHolder2 viewHolder = (ListItemViewHolder2) holder;
        VipStoreActivity vipStoreActivity = activity;
        vipStoreActivity.getApplicationContext();
        // A new grid layout manager and nested adapter are built on every bind, so a recycled row
        // never keeps the previous section's badges.
        GridLayoutManager listViewLayoutManager = new GridLayoutManager(vipStoreActivity, 5);
        viewHolder.item.badgesRecycler.setLayoutManager(listViewLayoutManager);
        VipStoreBadgesSectionBinding binding = viewHolder.item;
        // The first section shows no header
        if (i == 0) {
            binding.headerView.setVisibility(View.GONE);
        } else {
            binding.headerView.setVisibility(View.VISIBLE);
        }
        // Each element of sections must itself be a List, or this cast throws ClassCastException.
        List sectionItems = (List) sections.get(i);
        VipBadgeCallback listener = new VipBadgeCallback(this);
        VipBadgeAdapter badgeAdapter = new VipBadgeAdapter(vipStoreActivity, sectionItems, listener);
        binding.badgesRecycler.setAdapter(badgeAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        VipStoreBadgesSectionBinding itemBinding = (VipStoreBadgesSectionBinding) BindingInflater.inflate(parent, R.layout.vip_store_badges_section, parent, false);
        // The binding is stored on the holder so onBindViewHolder can reach the header and the
        // nested recycler directly.
        ListItemViewHolder2 viewHolder = new ListItemViewHolder2(itemBinding.root);
        viewHolder.item = itemBinding;
        return viewHolder;
    }
}
