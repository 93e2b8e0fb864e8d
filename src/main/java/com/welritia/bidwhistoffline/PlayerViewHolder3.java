/*
 * RecyclerView holder that only wraps its item view and adds no state.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlayerViewHolder3 extends RecyclerView.ViewHolder {
    public PlayerViewHolder3(View view) {
        super(view);
    }
}
