/*
 * A RecyclerView view holder with an item binding field that the constructor leaves null.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public final class ListItemViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public CardViewHolder3 itemBinding;

    public ListItemViewHolder4(View itemView) {
        super(itemView);
    }
}
