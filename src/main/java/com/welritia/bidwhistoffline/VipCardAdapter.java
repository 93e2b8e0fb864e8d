/*
 * Binds VIP store cards into RecyclerView rows. onCreateViewHolder inflates the row layout and
 * keeps the binding in the holder, and onBindViewHolder then reads it to fill the row. Each row
 * shows one of four action states, chosen from the stored VIP card and the stored item mode. It
 * loads the card picture with Picasso and attaches one shared touch listener to the action text,
 * the image and the row root.
 */
package com.welritia.bidwhistoffline;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.List;

public final class VipCardAdapter extends RecyclerView.Adapter {
    public final VipStoreActivity activity;
    public final List cards;

    public VipCardAdapter(VipStoreActivity activity, List cardList) {
        super();
        this.activity = activity;
        cards = cardList;
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder dataObject, int position) {
        CardViewHolder2 holder = (CardViewHolder2) dataObject;
        VipStore.Card card = (VipStore.Card)this.cards.get(position);
        boolean condition = false;
        VipCardBinding binding = holder.item;
        VipStoreActivity storeActivity = this.activity;

        // A card counts as purchased when its image name equals the stored VIP card value; the
        // value text then shows the activity's remaining hours.
        if (card.getImg().equals(PreferenceManager.getVipStoreCards())) {
            // card already purchased
            binding.valueText.setVisibility(View.VISIBLE);
            String cardPrice = String.valueOf(storeActivity.cardHoursLeft);
            binding.valueText.setText(cardPrice);
            binding.iconView.setVisibility(View.VISIBLE);
            binding.iconView.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            binding.actionText.setText("Purchased");

        } else if (PreferenceManager.getVipStoreGetItems() == 0) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.valueText.setVisibility(View.GONE);
            binding.iconView.setBackgroundResource(R.drawable.ic_coin_vip_store);
            String price = GameState2.getInstance().formatAmount(card.getPrice());
            binding.actionText.setText(price);

        } else if (PreferenceManager.getVipStoreGetItems() == 1) {
            binding.valueText.setVisibility(View.GONE);
            binding.iconView.setVisibility(View.VISIBLE);
            binding.iconView.setBackgroundResource(R.drawable.ic_watchvideo);
            binding.actionText.setText("Watch Video");
        } else {
            binding.valueText.setVisibility(View.GONE);
            binding.iconView.setVisibility(View.GONE);
            binding.actionText.setText("Buy Now");
        }
        binding.badgeView.setVisibility(View.VISIBLE);
        Picasso loader = Picasso.get();
        RequestCreator builder = loader.load("https://assets.example/" + card.getImg());
        ImageView imageView = binding.cardImage;
        builder.into(imageView);

        // One-element arrays give the listener a mutable flag and touch rectangle that the three
        // views of this row share; they are created anew on every bind.
        boolean[] flags = {condition};
        Rect[] touchBounds = new Rect[1];

        AvatarTouchListener listener = new AvatarTouchListener(this, flags, touchBounds, holder, position,1);
        binding.actionText.setOnTouchListener(listener);
        imageView.setOnTouchListener(listener);
        binding.rootView.setOnTouchListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VipCardBinding binding = (VipCardBinding) BindingInflater.inflate(parent, R.layout.vip_store_cards_items, parent, false);
        CardViewHolder2 viewHolder = new CardViewHolder2(binding.root);
        // The binding is stored here because onBindViewHolder casts the holder and reads item
        // directly.
        viewHolder.item = binding;
        return viewHolder;
    }

}
