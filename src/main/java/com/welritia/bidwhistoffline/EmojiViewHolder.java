/*
 * Holds one emoji row's view binding, which the adapter sets after construction and reads on every
 * bind.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public BasePriceItemBinding binding;

    public EmojiViewHolder(View itemView) {
        super(itemView);
    }
}
