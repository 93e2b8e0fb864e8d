package com.welritia.bidwhistoffline;

import android.widget.TextView;

/**
 * Cached category label of a gift category row, kept in the row's tag.
 */
public final class CategoryViewHolder {
    public TextView text;
}
