package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views of a gift grid cell (frame, picture, selection mark and price), kept in the tag.
 */
public final class GiftItemViewHolder {
    public View frame;
    public ImageView image;
    public View select;
    public TextView price;
}
