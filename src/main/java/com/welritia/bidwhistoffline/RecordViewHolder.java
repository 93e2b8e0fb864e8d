/*
 * RecyclerView row holder that keeps a BuyChipsState and a BuyChipsBinding, with the binding's
 * root as the item view.
 */
package com.welritia.bidwhistoffline;

import androidx.recyclerview.widget.RecyclerView;

public final class RecordViewHolder extends RecyclerView.ViewHolder {

    public final BuyChipsState binding;
    public final BuyChipsBinding item;

    public RecordViewHolder(BuyChipsState binding, BuyChipsBinding item) {
        super(item.root);
        this.binding = binding;
        this.item = item;
    }

}
