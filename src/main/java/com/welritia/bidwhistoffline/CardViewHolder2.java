package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * RecyclerView view holder that carries the binding of its row.
 */
public final class CardViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Never set here; stays null until something assigns it.
     */
    public VipCardBinding item;

    public CardViewHolder2(View itemView) {
        super(itemView);
    }
}
