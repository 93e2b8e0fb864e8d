/*
 * Feeds a GiftScreen list in one of two modes, chosen once by viewType. Mode 0 shows gift entries
 * read from HashMap items, each with an image, a price and a selection state. Any other value
 * shows plain category labels. Rows are recycled through a holder kept in the view tag. Taps go to
 * ClickDispatcher with the position and code 1 for a gift image or code 2 for a category.
 * Selection state is read from the screen and is never written here.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.Glide;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class GiftAdapter extends BaseAdapter
{
    public final int viewType;

    public final GiftScreen screen;
    public final ArrayList items;

    public GiftAdapter(GiftScreen screen, ArrayList list, int i) {
        super();
        viewType = i;
        this.screen = screen;
        this.items = list;
    }

    @Override public int getCount() {
        switch (viewType) {
            case 0: return items.size();

            default: return items.size();
        }
    }

    /**
     * Returns the position itself rather than the element, so callers get an Integer and must look
     * the data up in items.
     */
    @Override public Object getItem(int i) {
        switch (viewType) {
            case 0: return i;

            default: return i;
        }
    }

    @Override public long getItemId(int i) {
        switch (viewType) {
            case 0: return i;

            default: return i;
        }
    }

    @Override public View getView(int position, View view, ViewGroup vg) {

        // viewType never changes after construction, so a recycled view always holds the holder
        // type of the same branch, and the tag cast matches.
        switch (viewType) {
            default: {
                boolean z = false;
                final CategoryViewHolder holder;

                if (view == null) {
                    view = screen.getLayoutInflater().inflate(R.layout.adpter_gift_category, vg, false);
                    holder = new CategoryViewHolder();
                    holder.text = view.findViewById(R.id.txt);
                    view.setTag(holder);
                } else {
                    holder = (CategoryViewHolder) view.getTag();
                }

                TextView textView = holder.text;
                int i2 = screen.pendingCount;

                // The category at pendingCount is shown disabled. With pendingCount 2, row 2 is
                // disabled and every other row is enabled.
                if (position != i2) {
                    z = true;
                }

                textView.setEnabled(z);
                holder.text.setText(String.format("%s", items.get(position)));
                holder.text.setOnClickListener(new ClickDispatcher(position, 2, this));
            }
            break;

            case 0: {
                final GiftItemViewHolder holder;

                if (view == null) {
                    view = screen.getLayoutInflater().inflate(R.layout.new_gift_list_item, vg, false);

                    holder = new GiftItemViewHolder();
                    holder.frame = view.findViewById(R.id.main_frame);
                    holder.image = view.findViewById(R.id.image);
                    holder.select = view.findViewById(R.id.select);
                    holder.price = view.findViewById(R.id.price);
                    ImageView chipsIcon = view.findViewById(R.id.gift_chips_icon);

                    view.setTag(holder);
                } else {
                    holder = (GiftItemViewHolder) view.getTag();
                }

                // The highlight follows checkedFlags, which needs at least getCount() entries; the
                // frame always gets the plain background.
                holder.select.setBackgroundResource(screen.checkedFlags[position]
                    ? R.drawable.select_gift
                    : R.drawable.bg_gift);
                holder.frame.setBackgroundResource(R.drawable.bg_gift);

                // An entry whose "enable" value is anything but the string "1", including a
                // missing value, loses the selection background even when checked.
                if (!Objects.equals(((HashMap) items.get(position)).get("enable"), "1")) {
                    holder.select.setBackgroundResource(0);
                }

                // A missing image URL under the screen's image key throws NullPointerException.
                String handleIt = (String) Objects.requireNonNull(((HashMap) items.get(position)).get(screen.appContainer.imageKey));
                PreferenceManager.handleUrl(handleIt);

                // A URL containing "gif" anywhere is decoded as an animated GIF, and any other
                // loads as a static image, both with the same loader options.
                if (handleIt.contains("gif")) {
                    Glide.with(screen).asGif().load(handleIt)
                        .apply(LoaderDialog.withLoaderAnimation())
                        .apply(LoaderDialog.getDefault())
                        .into(holder.image);
                } else {
                    Glide.with(screen).load(handleIt)
                        .apply(LoaderDialog.withLoaderAnimation())
                        .apply(LoaderDialog.getDefault())
                        .into(holder.image);
                }

                // The price must be a decimal string that parses as a long; otherwise
                // NumberFormatException is thrown before formatting.
                holder.price.setText(GameState2.getInstance().formatAmount(Long.parseLong((String) Objects.requireNonNull(((HashMap) items.get(position)).get(screen.appContainer.priceKey)))));
                holder.image.setOnClickListener(new ClickDispatcher(position, 1, this));
            }
            break;
        }

        return view;
    }
}
