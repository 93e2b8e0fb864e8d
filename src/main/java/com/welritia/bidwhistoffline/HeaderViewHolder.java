/*
 * Minimal RecyclerView row holder that only wraps the given item view and stores nothing else.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
