/*
 * RecyclerView view holder for one leaderboard row, keeping the row's view binding and its owning
 * adapter.
 */
package com.welritia.bidwhistoffline;

public final class AdapterHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final LeaderboardAdapter parent;
    public final PlayerRowBinding2 item;

    public AdapterHolder(LeaderboardAdapter adapter, PlayerRowBinding2 viewBinding) {
        super(viewBinding.root);
        this.parent = adapter;
        this.item = viewBinding;
    }
}
