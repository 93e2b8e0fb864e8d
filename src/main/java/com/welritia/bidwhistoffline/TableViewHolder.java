/*
 * Row holder whose tableItem binding starts null and has to be assigned after construction.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TableViewHolder extends RecyclerView.ViewHolder {
    public ImageBinding tableItem;

    public TableViewHolder(View itemView) {
        super(itemView);
    }
}
