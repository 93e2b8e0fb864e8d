/*
 * A mutable holder for a RecyclerView view holder and four integer positions and counts.
 */
package com.welritia.bidwhistoffline;

public final class ListItemState {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder listOwner;
    public int startIndex;
    public int endIndex;
    public int offset;
    public int count;
}
