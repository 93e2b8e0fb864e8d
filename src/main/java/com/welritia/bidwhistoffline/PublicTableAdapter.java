/*
 * RecyclerView adapter that shows one row for each entry in tables. onCreateViewHolder inflates
 * public_table_item through BindingInflater, stores the binding in the holder and gives it the
 * shared clickHandler. onBindViewHolder fills that binding's text views from the ModelPublicTable
 * at the position and attaches a new touch listener. The list is kept as passed, not copied, and
 * getItemCount reads its current size, so a caller that changes the list must notify the adapter.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welritia.spades.PlayWithFriendsSpades;
import com.melsatro.ModelPublicTable;

import java.util.List;

public final class PublicTableAdapter extends RecyclerView.Adapter {

  public final PlayWithFriendsSpades spadesActivity;
  public final List tables;
  public final GameRecyclerListener clickHandler;

  public PublicTableAdapter(final PlayWithFriendsSpades activity, final List tables, final GameRecyclerListener handler) {
    this.spadesActivity = activity;
    this.tables = tables;
    this.clickHandler = handler;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    ViewHolderContent binding = (ViewHolderContent) BindingInflater.inflate(
            parent, // parent view group
            R.layout.public_table_item, // layout resource ID
            parent, // parent view group (again)
            false // attach to parent?
    );

    ListItemViewHolder holder = new ListItemViewHolder(binding.getRoot());
    holder.content = binding;
    // Every row's binding gets the same clickHandler instance.
    binding.setListener(this.clickHandler);

    return holder;
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
    // The cast requires every list entry to be a ModelPublicTable.
    ModelPublicTable table = (ModelPublicTable) this.tables.get(position);

    viewHolder.content.setTable(table);

    ViewHolderContent binding = viewHolder.content;
    binding.tableName.setText(table.getCategory());

    // The bet value's text comes from the shared GameState2 instance.
    String formattedBet = GameState2.getInstance().formatAmount(table.getBv());
    binding.actionView.setText(formattedBet);

    String count = String.valueOf(table.getCount());
    binding.onlinePlayer.setText(count);

    // Fixed label, the same on every row whatever the table's data.
    String gameType = "Spades";
    binding.notifyPropertyChanged.setText(gameType);

    // Only the "NORMAL" substring changes: "NORMAL" shows as "TEAM", and other modes show
    // unchanged.
    String gameMode = table.getMode().replace("NORMAL", "TEAM");
    binding.playMode.setText(gameMode);

    // Built from the point range's min, a slash and its max.
    String pointText = StringUtils.concatStrings(
            table.getPoint().getMin(),
            "/",
            table.getPoint().getMax()
    );
    binding.tblPoint.setText(pointText);

    // Setup touch listener
    boolean[] dragging = {false};
    Rect[] viewRect = new Rect[1];

    ButtonTouchListener3 touchListener = new ButtonTouchListener3(
            this, dragging, viewRect, table
    );
    binding.scheduleRebind.setOnTouchListener(touchListener);
  }

  @Override
  public final int getItemCount() {
    return this.tables.size();
  }
}
