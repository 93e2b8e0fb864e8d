/*
 * RecyclerView adapter that shows a fixed list of ten loading rows, all inflated from the same
 * loading layout and never bound to data.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderAdapter extends RecyclerView.Adapter {
    public final int viewType;

    public PlaceholderAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        // Every viewType, including 0, yields ten rows.
        switch (this.viewType) {
            case 0:
            default:
                return 10;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the constructor's viewType rather than the parameter; type 0 wraps the view
        // in PlayerViewHolder3, any other value in HeaderViewHolder, though both inflate the
        // loading layout.
        switch (this.viewType) {
            default:
                View v = BindingInflater.inflate(parent, R.layout.public_table_item_loading, parent, false).root;

                return new HeaderViewHolder(v);
            case 0:
                View v2 = BindingInflater.inflate(parent, R.layout.public_table_item_loading, parent, false).root;

                return new PlayerViewHolder3(v2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading placeholders have nothing to bind.
    }
}
