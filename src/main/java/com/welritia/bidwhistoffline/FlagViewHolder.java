package com.welritia.bidwhistoffline;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the US tour's flags (ustour_flag_items): its adapter and binding. */
public final class FlagViewHolder extends RecyclerView.ViewHolder {
    public final FlagAdapter adapter;
    public final PopupBinding binding;

    public FlagViewHolder(FlagAdapter adapter, PopupBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
