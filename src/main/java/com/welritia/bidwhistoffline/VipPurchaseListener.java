/*
 * Reacts to purchase callbacks for one theme row in a list. On purchase it logs an event and sets
 * the granted hours, saving them under both the theme and table keys. It then marks the row's
 * views as purchased and stores the theme image, load URL and time, doing the same for each table
 * whose id matches the theme's table id. Finally it sends message 2049 to three static handlers
 * and rebinds the adapter. On cancel it only logs an event.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;
import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.Calendar;

public final class VipPurchaseListener implements BadgeListener {
    public final ThemeAdapter adapter;
    public final ItemViewHolder2 holder;
    public final VipStore.Theme theme;

    public VipPurchaseListener(ThemeAdapter adapter2, ItemViewHolder2 itemViewHolder, VipStore.Theme theme2) {
        this.adapter = adapter2;
        this.holder = itemViewHolder;
        this.theme = theme2;
    }

    @Override
    public final void onPurchased(String str, String productId, boolean z) {
        ThemeAdapter this$0 = this.adapter;
        // When z is true the event name gains a _D10 suffix; for example, extracted name abc gives
        // background_pur_id_abc_D10.
        this$0.activity.gameState.logEvent("background_pur_id_" + VipStoreActivity.extractFileName(this$0.activity, productId) + (z ? "_D10" : ""));
        // A true z grants 240 hours and a false one 24, and this single value feeds both saved
        // keys and the badge text.
        this$0.activity.themeHoursLeft = z ? 240 : 24;
        PreferenceManager.editor.putInt("THEME_HOUR", this$0.activity.themeHoursLeft);
        PreferenceManager.commitChanges();
        PreferenceManager.editor.putInt("TABLE_HOUR", this$0.activity.themeHoursLeft);
        PreferenceManager.commitChanges();
        ItemViewHolder2 holder2 = this.holder;
        // 0 is View.VISIBLE; the badge then shows the granted hours, for example "240".
        holder2.binding.messageText.setVisibility(0);
        holder2.binding.messageText.setText(String.valueOf(this$0.activity.themeHoursLeft));
        holder2.binding.avatarImage.setBackgroundResource(R.drawable.ic_purchased_vip_store);
        holder2.binding.nameText.setText("Purchased");
        VipStore.Theme theme2 = this.theme;
        String img = theme2.getImg();
        PreferenceManager.editor.putString("VIP_STORE_THEME", img);
        PreferenceManager.commitChanges();
        // str is stored as given for the theme, while each table URL below is built from the
        // store's S3 base URL plus the table image.
        PreferenceManager.editor.putString("VIP_STORE_THEME_LOAD_URL", str);
        PreferenceManager.commitChanges();
        // The current time in epoch milliseconds.
        PreferenceManager.editor.putLong("VIP_STORE_THEME_DATE", Calendar.getInstance().getTimeInMillis());
        PreferenceManager.commitChanges();
        // Casts every item to VipStore.Table. If several match, the last match's values remain
        // saved; if none match, the table keys keep their earlier values.
        for (int i = 0; i < this$0.vipItems.size(); i++) {
            if (((VipStore.Table) this$0.vipItems.get(i)).get_id().equals(theme2.getTableId())) {
                String img2 = ((VipStore.Table) this$0.vipItems.get(i)).getImg();
                PreferenceManager.editor.putString("VIP_STORE_TABLE", img2);
                PreferenceManager.commitChanges();
                String str2 = this$0.activity.gameState.vipStore.getS3BaseUrl() + ((VipStore.Table) this$0.vipItems.get(i)).getImg();
                PreferenceManager.editor.putString("VIP_STORE_TABLE_LOAD_URL", str2);
                PreferenceManager.commitChanges();
                PreferenceManager.editor.putLong("VIP_STORE_TABLE_DATE", Calendar.getInstance().getTimeInMillis());
                PreferenceManager.commitChanges();
            }
        }
        // Each handler is a static field that may be null; missing ones are skipped, and the
        // others each get message 2049.
        Handler handler = NewPlaying.handler;
        if (handler != null) {
            handler.sendEmptyMessage(2049);
        }
        Handler handler2 = NewPlayingSpades.delayHandler;
        if (handler2 != null) {
            handler2.sendEmptyMessage(2049);
        }
        Handler handler3 = MainActivity.handler;
        if (handler3 != null) {
            handler3.sendEmptyMessage(2049);
        }
        // Rebinds all rows once every preference has been written.
        this$0.notifyDataSetChanged();
    }

    @Override
    public final void onCancelled(String productId) {
        ThemeAdapter this$0 = this.adapter;
        // Only logs the event; no preferences or views change on cancel.
        this$0.activity.gameState.logEvent("background_pur_cancel_id_" + VipStoreActivity.extractFileName(this$0.activity, productId));
    }
}
