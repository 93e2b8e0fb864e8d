/*
 * RecyclerView holder that carries one VipStoreBadgesSectionBinding in a mutable field, which is
 * set after construction rather than by the constructor.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public final class ListItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public VipStoreBadgesSectionBinding item;

    public ListItemViewHolder2(View itemView) {
        super(itemView);
    }
}
