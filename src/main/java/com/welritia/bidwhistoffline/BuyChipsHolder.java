package com.welritia.bidwhistoffline;

import androidx.recyclerview.widget.RecyclerView;

/** A chip-store pack row of BuyChipsState, with its adapter and binding. */
public final class BuyChipsHolder extends RecyclerView.ViewHolder {
    public final BuyChipsState binding;
    public final BuyChipsBinding item;

    public BuyChipsHolder(BuyChipsState adapter, BuyChipsBinding item) {
        super(item.root);
        this.binding = adapter;
        this.item = item;
    }
}
