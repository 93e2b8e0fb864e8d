package com.welritia.bidwhistoffline;

import android.view.View;

import com.utils.PreferenceManager;

import java.util.Calendar;

/**
 * Written beside its siblings (BadgePurchaseCallback, CardPurchaseListener): applies a VIP avatar
 * bought with chips. It stores the avatar and its hours under the keys VipStoreActivity reads
 * (VIP_STORE_AVATAR, AVATAR_HOUR, VIP_STORE_AVATAR_DATE) and shows the row as purchased.
 */
public final class AvatarPurchaseListener implements BadgeListener {
    public final VipStoreAdapter adapter;
    public final AvatarViewHolder holder;

    public AvatarPurchaseListener(VipStoreAdapter adapter, AvatarViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPurchased(String loadUrl, String avatarId, boolean isDiscounted) {
        adapter.activity.gameState.logEvent("avatar_pur_id_" + VipStoreActivity.extractFileName(adapter.activity, avatarId) + (isDiscounted ? "_D10" : ""));
        adapter.activity.avatarHoursLeft = isDiscounted ? 240 : 24;
        PreferenceManager.editor.putInt("AVATAR_HOUR", adapter.activity.avatarHoursLeft);
        PreferenceManager.editor.putString("VIP_STORE_AVATAR", adapter.avatars.get(holder.getAdapterPosition()).getImg());
        PreferenceManager.editor.putLong("VIP_STORE_AVATAR_DATE", Calendar.getInstance().getTimeInMillis());
        PreferenceManager.commitChanges();
        holder.binding.chipsText.setVisibility(View.VISIBLE);
        holder.binding.chipsText.setText(String.valueOf(adapter.activity.avatarHoursLeft));
        holder.binding.nameText.setText("Purchased");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelled(String avatarId) {
        adapter.activity.gameState.logEvent("avatar_pur_cancel_id_" + VipStoreActivity.extractFileName(adapter.activity, avatarId));
    }
}
