/*
 * RecyclerView adapter that lists public card tables. Each row is inflated through a data binding
 * and filled from one ModelPublicTable with its category, formatted amount, player count, game
 * name, solo or team label and points. Each row also gets a fresh touch listener on every bind.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.ModelPublicTable;

import java.util.List;

public final class PublicTableAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final PlayWithFriends playWithFriends;

    public final List<ModelPublicTable> tables;




    public final GameRecyclerListener itemListener;

    public PublicTableAdapter2(PlayWithFriends PlayWithFriends,
                               List<ModelPublicTable> tables, GameRecyclerListener listener) {
        super();
        this.playWithFriends = PlayWithFriends;
        this.tables = tables;
        this.itemListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item listener is attached once, when a holder is created; later binds only swap in
        // table data.
        ViewHolderContent binding = (ViewHolderContent) BindingInflater.inflate(parent, R.layout.public_table_item, parent, false);
        ListItemViewHolder viewHolder = new ListItemViewHolder(binding.getRoot());
        viewHolder.content = binding;
        binding.setListener(itemListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ModelPublicTable table = tables.get(position);
        ListItemViewHolder itemHolder = (ListItemViewHolder) holder;
        itemHolder.content.setTable(table);


        itemHolder.content.tableName.setText(table.getCategory());
        String bv = GameState2.getInstance().formatAmount(table.getBv());
        itemHolder.content.actionView.setText(bv);
        String count = String.valueOf(table.getCount());
        itemHolder.content.onlinePlayer.setText(count);
        String mode = table.getMode();
        // Only mode "W" reads Whist; "BW" and any other value read BidWhist, and a null mode would
        // throw here.
        String Mode = mode.equals("W") ? "Whist" : "BidWhist";
        itemHolder.content.notifyPropertyChanged.setText(Mode);
        int issolo = table.get_isSolo();
        // An _isSolo of 1 means Solo; 0 or any other value means Team.
        String solo = issolo == 1 ? "Solo" : "Team";
        itemHolder.content.playMode.setText(solo);

        String point;
        // BidWhist tables show min/max, so a min of 5 and a max of 7 give "5/7"; other modes show
        // only the max.
        if (table.getMode().equals("BW")) {
            point = table.getPoint().getMin() + "/" + table.getPoint().getMax();
        } else point = table.getPoint().getMax();
        itemHolder.content.tblPoint.setText(point);

        // One-element arrays give the touch listener mutable press state; a new pair per bind
        // keeps recycled rows from sharing it.
        final boolean[] flag = {false};
        final Rect[] rect = new Rect[1];

        TableTouchListener3 pressListener = new TableTouchListener3(PublicTableAdapter2.this, flag, rect, table);
        itemHolder.content.scheduleRebind.setOnTouchListener(pressListener);
    }


    @Override
    public int getItemCount() {
        return tables.size();
    }


}
