package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A VIP avatar row, holding the row's binding (VipStoreAdapter). */
public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public PlayerSeatLayout binding;

    public AvatarViewHolder(View itemView) {
        super(itemView);
    }
}
