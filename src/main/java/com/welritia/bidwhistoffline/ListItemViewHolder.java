/*
 * RecyclerView row holder wrapping an item view, with a mutable content slot that stays null until
 * a caller sets it.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ViewHolderContent content;

    public ListItemViewHolder(View view) {
        super(view);
    }
}
