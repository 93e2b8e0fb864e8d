/*
 * Receives RecyclerView scroll events, where subclasses must handle offsets and state changes do
 * nothing unless overridden.
 */
package com.welritia.bidwhistoffline;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
    public void onScrollStateChanged(RecyclerView recycler_view, int state) {
    }

    public abstract void onScrolled(RecyclerView recycler_view, int dx, int dy);
}
