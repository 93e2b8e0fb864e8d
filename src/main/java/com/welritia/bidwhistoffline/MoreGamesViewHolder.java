/*
 * ViewHolder whose imageView field is left null by the constructor and filled by the adapter after
 * inflation.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class MoreGamesViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public MoreGamesViewHolder(View view) {
        super(view);
    }
}
