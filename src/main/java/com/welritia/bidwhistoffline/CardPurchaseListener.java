package com.welritia.bidwhistoffline;

import android.view.View;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;
import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.Calendar;

/**
 * Purchase callback for a VIP store card row.
 */
public final class CardPurchaseListener implements BadgeListener {

    public final VipCardAdapter adapter;
    public final CardViewHolder2 holder;
    public final VipStore.Card card;

    /**
     * Stores references needed to apply a successful card purchase.
     *
     * @param adapter the adapter of the card list
     * @param holder  the bound card holder view
     * @param card    the VipStore card model
     */
    public CardPurchaseListener(VipCardAdapter adapter, CardViewHolder2 holder, VipStore.Card card) {
        this.adapter = adapter;
        this.holder = holder;
        this.card = card;
    }

    @Override
    public final void onPurchased(String loadUrl, String cardId, boolean discountedPrice) {
        // Track purchase (append _D10 when discount applies)
        adapter.activity.gameState.trackEvent(
                "cards_pur_id_" + VipStoreActivity.extractFileName(adapter.activity, cardId)
                        + (discountedPrice ? "_D10" : "")
        );

        // Set card hours
        int hours = discountedPrice ? 240 : 24;
        // A discounted purchase grants 240 hours, otherwise 24.
        adapter.activity.cardHoursLeft = hours;

        // Persist purchased card state
        PreferenceManager.editor.putInt("CARD_HOUR", hours);
        // Every write is committed at once, so the values reached before a failure are already
        // stored.
        PreferenceManager.commitChanges();

        holder.item.valueText.setVisibility(View.VISIBLE);
        holder.item.valueText.setText(String.valueOf(adapter.activity.cardHoursLeft));
        holder.item.iconView.setBackgroundResource(R.drawable.ic_purchased_vip_store);
        holder.item.actionText.setText("Purchased");

        String cardImageName = card.getImg();
        PreferenceManager.editor.putString("VIP_STORE_CARDS", cardImageName);
        PreferenceManager.commitChanges();

        PreferenceManager.editor.putString("VIP_STORE_CARDS_LOAD_URL", loadUrl);
        PreferenceManager.commitChanges();

        // Purchase time in epoch milliseconds, stored next to CARD_HOUR.
        long timestampMillis = Calendar.getInstance().getTimeInMillis();
        PreferenceManager.editor.putLong("VIP_STORE_CARDS_DATE", timestampMillis);
        PreferenceManager.commitChanges();


        // Rebinds every row, not only the purchased one.
        adapter.notifyDataSetChanged();

        // Push UI refresh messages to any active screens
        if (NewPlaying.handler != null) {
            // Only screens whose static handler is non-null get message 2049. The others are
            // skipped.
            NewPlaying.handler.sendEmptyMessage(2049);
        }
        if (NewPlayingSpades.delayHandler != null) {
            NewPlayingSpades.delayHandler.sendEmptyMessage(2049);
        }
        if (MainActivity.handler != null) {
            MainActivity.handler.sendEmptyMessage(2049);
        }
    }

    @Override
    public final void onCancelled(String cardId) {
        // A cancel is only tracked. No preference or view is changed.
        adapter.activity.gameState.trackEvent(
                "cards_pur_cancel_id_" + VipStoreActivity.extractFileName(adapter.activity, cardId)
        );
    }
}
