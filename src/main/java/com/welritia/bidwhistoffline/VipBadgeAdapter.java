/*
 * Binds a list of VIP store badges into recycler rows, showing each badge's image plus either its
 * purchased state or the way to obtain it. onCreateViewHolder inflates the row binding and
 * captures the first non-null row background as a shared constant state. onBindViewHolder compares
 * the badge image name with the stored selected badge and fills the price area according to the
 * store mode. It then loads the badge image from a remote host and attaches one touch listener to
 * three views. The row count equals the size of the badges list.
 */
package com.welritia.bidwhistoffline;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.List;

public final class VipBadgeAdapter extends RecyclerView.Adapter {
    public final VipStoreActivity activity;
    public final List badges;
    public final VipBadgeCallback clickListener;
    /**
     * Each unselected row gets a fresh Drawable from this constant state, so rows never share one
     * mutable Drawable instance.
     */
    private Drawable.ConstantState defaultBackground;

    public VipBadgeAdapter(VipStoreActivity activity, List badges, VipBadgeCallback clickListener) {
        super();
        this.activity = activity;
        this.badges = badges;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return badges.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BadgeViewHolder holder = (BadgeViewHolder) viewHolder;
        VipStore.Badge badge = (VipStore.Badge) this.badges.get(position);

        // The selected badge shows as purchased with the activity's badge count. getImg() must
        // be non-null, since equals is called on it.
        if (badge.getImg().equals(PreferenceManager.getSelectedBadge())) {
            holder.binding.countText.setVisibility(View.VISIBLE);
            holder.binding.countText.setText(String.valueOf(activity.badgeHoursLeft));
            holder.binding.iconImage.setVisibility(View.VISIBLE);
            holder.binding.itemBackground.setBackgroundResource(R.drawable.bg_badges_select);
            holder.binding.iconImage.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            holder.binding.priceText.setText("Purchased");
        } else {
            holder.binding.countText.setVisibility(View.GONE);
            // A recycled row may still carry the selected background, so it is restored here, or
            // cleared when no default was captured.
            holder.binding.itemBackground.setBackground(defaultBackground == null ? null : defaultBackground.newDrawable());
            // Store mode 0 shows a coin price formatted by GameState2, mode 1 offers a video, and
            // any other value shows a plain buy label with no icon.
            if (PreferenceManager.getStoreMode() == 0) {
                holder.binding.iconImage.setVisibility(View.VISIBLE);
                holder.binding.countText.setVisibility(View.GONE);
                holder.binding.iconImage.setBackgroundResource(R.drawable.ic_coin_vip_store);
                String str = GameState2.getInstance().formatAmount(badge.getPrice());
                holder.binding.priceText.setText(str);
            } else if (PreferenceManager.getStoreMode() == 1) {
                holder.binding.countText.setVisibility(View.GONE);
                holder.binding.iconImage.setVisibility(View.VISIBLE);
                holder.binding.iconImage.setBackgroundResource(R.drawable.ic_watchvideo);
                holder.binding.priceText.setText("Watch Video");
            } else {
                holder.binding.countText.setVisibility(View.GONE);
                holder.binding.iconImage.setVisibility(View.GONE);
                holder.binding.priceText.setText("Buy Now");
            }
        }

        Picasso loader = Picasso.get();
        // The image name is appended to a fixed base address, and an animated placeholder shows
        // until the image loads.
        RequestCreator request = loader.load("https://assets.example/" + badge.getImg());

        request.placeholder(R.drawable.progress_loader_anim);
        request.into(holder.binding.badgeImage, null);

        // One-element arrays give the touch listener mutable press and bounds state; a new set is
        // made on every bind.
        boolean[] isDownHolder = new boolean[]{false};
        Rect[] rectHolder = new Rect[1];

        // One listener instance serves the price, image and background views, so all three share
        // the same press state and position.
        AvatarTouchListener touchListener = new AvatarTouchListener(this, isDownHolder, rectHolder, holder, position, 2);
        holder.binding.priceText.setOnTouchListener(touchListener);
        holder.binding.badgeImage.setOnTouchListener(touchListener);
        holder.binding.itemBackground.setOnTouchListener(touchListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BadgeItemBinding binding = (BadgeItemBinding) BindingInflater.inflate(parent, R.layout.vip_store_badges_items, parent, false);
        if (defaultBackground == null && binding.itemBackground.getBackground() != null) {
            defaultBackground = binding.itemBackground.getBackground().getConstantState();
        }
        // The binding is assigned after construction, and onBindViewHolder relies on it being set.
        BadgeViewHolder holder = new BadgeViewHolder(binding.root);
        holder.binding = binding;
        return holder;
    }
}
