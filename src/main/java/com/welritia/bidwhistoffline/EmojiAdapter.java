/*
 * Fills a RecyclerView with purchasable items. onCreateViewHolder inflates dialog_emoji_item and
 * stores its binding in an EmojiViewHolder, and onBindViewHolder reads that binding back. For each
 * position, the row shows an animated GIF loaded from the stored base URL joined with the item's
 * image path, plus the item's price formatted by the playing screen's game state. Touches on the
 * row's two images and its price text all go to one RepeatTouchListener.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsatro.VipStore;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;

public final class EmojiAdapter extends RecyclerView.Adapter {
    public final NewPlaying playing;
    /**
     * A raw list whose elements are cast to VipStore.Gs on each bind, so an element of any other
     * type throws ClassCastException there.
     */
    public final ArrayList items;

    public EmojiAdapter(NewPlaying playing, ArrayList items) {
        this.playing = playing;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder holder1 = (EmojiViewHolder) holder;
        BasePriceItemBinding binding = holder1.binding;
        // Clearing the earlier Glide request on a recycled image view keeps a slow load for a
        // previous position from landing in this row.
        Glide.with(this.playing).clear(binding.secondImage);
        RequestBuilder gifRequest = Glide.with(this.playing).asGif();
        // The URL is plain concatenation with no separator added, so the base and the path must
        // join into a valid address. Integer.MIN_VALUE is Glide's original-size marker, so the GIF
        // is decoded at its own dimensions. ARGB_8888 keeps full colour and alpha, and the
        // progress drawable shows until the image arrives.
        RequestBuilder gifRequestBuilder = (RequestBuilder) gifRequest
                .load(PreferenceManager.getVipStoreS3Url() + ((VipStore.Gs) this.items.get(position)).getImg()).apply(
                        ((LoaderDialog) LoaderDialog.withTimeout().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).format(DecodeFormat.PREFER_ARGB_8888)).placeholder(R.drawable.progress_loader_anim);
        ImageView imageView = binding.secondImage;
        gifRequestBuilder.into(imageView);
        String priceText = this.playing.gameState.formatAmount(((VipStore.Gs) this.items.get(position)).getPrice());
        MagicTextView priceTextView = binding.valueText;
        priceTextView.setText(priceText);
        // One listener in mode 1 holds this adapter and the holder and is shared by the three
        // views, so a touch anywhere on the row gets the same handling.
        RepeatTouchListener touchListener = new RepeatTouchListener(1, this, holder1);
        binding.firstImage.setOnTouchListener(touchListener);
        imageView.setOnTouchListener(touchListener);
        priceTextView.setOnTouchListener(touchListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BasePriceItemBinding binding = (BasePriceItemBinding) BindingInflater.inflate(parent, R.layout.dialog_emoji_item, parent, false);
        EmojiViewHolder h = new EmojiViewHolder(binding.root);
        // The binding is assigned after construction, and onBindViewHolder depends on it already
        // being set.
        h.binding = binding;
        return h;
    }
}
