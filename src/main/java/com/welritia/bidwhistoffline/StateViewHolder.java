package com.welritia.bidwhistoffline;

import androidx.recyclerview.widget.RecyclerView;

/** A US tour state page of BuyChipsState, with its adapter and binding. */
public final class StateViewHolder extends RecyclerView.ViewHolder {
    public final BuyChipsState adapter;
    public final StateBinding binding;

    public StateViewHolder(BuyChipsState adapter, StateBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    // The selection its touch kind for this page's progress bar reads
    public static final int NO_SELECTION = 0;
}
