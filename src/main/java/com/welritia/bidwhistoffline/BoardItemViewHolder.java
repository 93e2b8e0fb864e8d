/*
 * Wraps a row binding's root view as a RecyclerView item holder and keeps both the binding and the
 * given adapter reachable from it.
 */
package com.welritia.bidwhistoffline;

import androidx.recyclerview.widget.RecyclerView;

public final class BoardItemViewHolder extends RecyclerView.ViewHolder {
	final public LeaderboardAdapter adapter;
	final public PlayerRowBinding2 binding;

	public BoardItemViewHolder(LeaderboardAdapter adapter, PlayerRowBinding2 binding) {
		super(binding.root);
		this.adapter = adapter;
		this.binding = binding;
	}
}
