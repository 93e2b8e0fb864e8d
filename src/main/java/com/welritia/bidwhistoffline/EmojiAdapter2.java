/*
 * Binds a list of priced image items to RecyclerView rows. onCreateViewHolder inflates each row
 * and keeps its binding on the holder. onBindViewHolder reads that binding back to load the item's
 * animated image, show its formatted price and attach a touch listener to the row's views.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welritia.spades.views.NewPlayingSpades;
import com.melsatro.VipStore;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;

public final class EmojiAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final NewPlayingSpades spades;
    /**
     * Raw list in which each element is cast to VipStore.Gs on bind, so an element of any other
     * type throws ClassCastException there.
     */
    public final ArrayList items;

    public EmojiAdapter2(NewPlayingSpades spades, ArrayList price) {
        this.spades = spades;
        this.items = price;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        BasePriceItemBinding rowBinding = ((PlayerRowViewHolder) holder).rowBinding;
        NewPlayingSpades spades = this.spades;
        // Clears any earlier load on the image view before loading this item's image
        Glide.with(spades).clear(rowBinding.secondImage);
        // The URL is the stored base URL followed by the item's image path, and Integer.MIN_VALUE
        // for both sizes is Glide's marker for loading at the source size.
        Glide.with(spades).asGif().load(PreferenceManager.getImageBaseUrl() + ((VipStore.Gs) items.get(i)).getImg()).apply(((LoaderDialog) LoaderDialog.withTimeout().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).format(DecodeFormat.PREFER_ARGB_8888)).placeholder(R.drawable.progress_loader_anim).into(rowBinding.secondImage);
        rowBinding.valueText.setText(GameState2.getInstance().formatAmount(((VipStore.Gs) items.get(i)).getPrice()));
        // A new listener is made on each bind and replaces the one a recycled row had, so the row
        // no longer carries the listener of its previous item.
        RepeatTouchListener listener = new RepeatTouchListener(2, this, holder);
        rowBinding.firstImage.setOnTouchListener(listener);
        rowBinding.secondImage.setOnTouchListener(listener);
        rowBinding.valueText.setOnTouchListener(listener);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BasePriceItemBinding inflate = (BasePriceItemBinding) BindingInflater.inflate(parent, R.layout.dialog_emoji_item, parent, false);
        PlayerRowViewHolder vh = new PlayerRowViewHolder(inflate.root);
        vh.rowBinding = inflate;
        return vh;
    }
}
