/*
 * RecyclerView view holder for a row view, with a public slot that holds the row's
 * WinnerViewHolder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public WinnerViewHolder data;

    public ItemViewHolder(View itemView){
        super(itemView);
    }
}
