/*
 * Binds a list of VIP store themes to RecyclerView rows. Each row shows the theme's preview image,
 * loaded with Picasso, and a status area. The status area depends on whether the theme matches the
 * stored current theme and on a stored item setting: purchased with hours left, a coin price, a
 * watch-video prompt or a buy label. Touches on the row's name text and preview image go to one
 * listener created per bind.
 */
package com.welritia.bidwhistoffline;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.List;

public final class ThemeAdapter extends RecyclerView.Adapter {

    public final List themes;
    public final VipStoreActivity activity;
    public final List vipItems;
    public ThemeAdapter(VipStoreActivity activity, List themes) {
        this.activity = activity;
        this.themes = themes;
        this.vipItems = activity.vipStore.getTable();
    }

    @Override
    public final int getItemCount() {
        return themes.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        final ItemViewHolder2 itemViewHolder = (ItemViewHolder2) viewHolder;

        VipStore.Theme theme = (VipStore.Theme) themes.get(position);

        // The first and last rows get a margin adjuster posted to run on the view's queue; with a
        // single theme only the first-row case applies, because position 0 matches before the
        // last-row test.
        if (position == 0) {
            itemViewHolder.binding.badgeImage.post(new MarginAdjuster(itemViewHolder, 0));
        } else if (position == themes.size() - 1) {
            itemViewHolder.binding.badgeImage.post(new MarginAdjuster(itemViewHolder, 1));
        }

        // The purchased state takes priority: a theme whose image equals the stored current theme
        // shows the activity's hours left, whatever the item setting is.
        if (theme.getImg().equals(PreferenceManager.getVipStoreTheme())){
            // Every branch sets the visibility of both views, so a recycled holder never keeps
            // them from an earlier row.
            itemViewHolder.binding.messageText.setVisibility(VISIBLE);
            itemViewHolder.binding.messageText.setText(String.valueOf(this.activity.themeHoursLeft));
            itemViewHolder.binding.avatarImage.setVisibility(VISIBLE);
            itemViewHolder.binding.avatarImage.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            itemViewHolder.binding.nameText.setText("Purchased");
        } else if (PreferenceManager.getVipStoreGetItems() == 0){
            itemViewHolder.binding.avatarImage.setVisibility(VISIBLE);
            itemViewHolder.binding.messageText.setVisibility(GONE);
            itemViewHolder.binding.avatarImage.setBackgroundResource(R.drawable.ic_coin_vip_store);
            String price =  GameState2.getInstance().formatAmount(theme.getPrice());
            itemViewHolder.binding.nameText.setText(price);
        } else if (PreferenceManager.getVipStoreGetItems() == 1){
            itemViewHolder.binding.messageText.setVisibility(GONE);
            itemViewHolder.binding.avatarImage.setVisibility(VISIBLE);
            itemViewHolder.binding.avatarImage.setBackgroundResource(R.drawable.ic_watchvideo);
            itemViewHolder.binding.nameText.setText("Watch Video");
        } else {
            itemViewHolder.binding.messageText.setVisibility(GONE);
            itemViewHolder.binding.avatarImage.setVisibility(GONE);
            itemViewHolder.binding.nameText.setText("Buy Now");
        }

        // Reset on every bind, so the row never keeps a hidden icon from an earlier binding.
        itemViewHolder.binding.iconImage.setVisibility(VISIBLE);

        final Picasso imageLoader = Picasso.get();
        // The preview address is a fixed base plus the theme's preview image name.
        RequestCreator imageRequest = imageLoader.load("https://assets.example/" + theme.getPreviewImg());
        // This is the same binding as itemViewHolder.binding, taken into a local for the calls
        // below.
        ChatRowHolder chatRowHolder = itemViewHolder.binding;
        imageRequest.into(chatRowHolder.statusImage);


        // Single-element arrays let the listener update a pressed flag and a Rect across touch
        // events; each bind creates fresh ones, so no state carries between rows.
        boolean[] pressed = {false};
        final Rect[] rect = new Rect[1];
        AvatarTouchListener touchListener = new AvatarTouchListener(this, pressed, rect, itemViewHolder, position, 4);

        // Both views share one listener instance, so a press on either updates the same pressed
        // flag and Rect.
        chatRowHolder.nameText.setOnTouchListener(touchListener);
        chatRowHolder.statusImage.setOnTouchListener(touchListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        ChatRowHolder chatRowHolder = (ChatRowHolder) BindingInflater.inflate(viewGroup, R.layout.vip_store_theme_items, viewGroup, false);
        ItemViewHolder2 itemViewHolder = new ItemViewHolder2(chatRowHolder.root);
        // The binding is set after construction, and onBindViewHolder reads every view through it.
        itemViewHolder.binding = chatRowHolder;
        return itemViewHolder;
    }

}
