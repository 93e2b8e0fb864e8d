package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A private-table row of BuyChipsState (Bid Whist), holding its binding. */
public final class PrivateTableViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder3 itemBinding;

    public PrivateTableViewHolder(View itemView) {
        super(itemView);
    }
}
