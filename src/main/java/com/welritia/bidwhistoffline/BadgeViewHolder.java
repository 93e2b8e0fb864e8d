package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A VIP badge cell, holding the cell's binding (VipBadgeAdapter). */
public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public BadgeItemBinding binding;

    public BadgeViewHolder(View itemView) {
        super(itemView);
    }
}
