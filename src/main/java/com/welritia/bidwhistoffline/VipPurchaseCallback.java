/*
 * Handles the result of buying a VIP table from a store list row. A purchase logs an event and
 * stores the table hours, image name, load URL and purchase time in preferences. It then shows the
 * row as purchased, sends message 2049 to three static handlers and refreshes the adapter. A
 * cancel only logs an event.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.View;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;
import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.Calendar;

public final class VipPurchaseCallback implements BadgeListener {
	public VipPurchaseCallback(TableAdapter tableAdapter,
                               ItemViewHolder2 parentHolder2, VipStore.Table table2) {
		this.host = tableAdapter;
		this.views = parentHolder2;
		this.table = table2;
	}

	@Override
	public final void onPurchased(String loadUrl, String productId, boolean isDiscounted) {
		// For a discounted purchase the event name ends with _D10, giving table_pur_id_ plus the
		// file name plus _D10.
		this.host.activity.gameState
				.logEvent("table_pur_id_"
						+ VipStoreActivity.extractFileName(this.host.activity, productId)
						+ (isDiscounted ? "_D10" : ""));
		// Discounted purchases grant 240 hours and others 24. The value is kept both on the
		// activity and in preferences under TABLE_HOUR, and the row's message text then shows it.
		int tableHour = isDiscounted ? 240 : 24;
		this.host.activity.tableHoursLeft = tableHour;
		PreferenceManager.editor.putInt("TABLE_HOUR", tableHour);
		PreferenceManager.commitChanges();
		this.views.binding.messageText.setVisibility(View.VISIBLE);
		this.views.binding.messageText
				.setText(String.valueOf(this.host.activity.tableHoursLeft));
		this.views.binding.avatarImage.setBackgroundResource(R.drawable.ic_purchased_vip_store);
		this.views.binding.nameText.setText("Purchased");

		String tableId = this.table.getImg();
		// Each put is committed right away, so every key is persisted by its own commit.
		PreferenceManager.editor.putString("VIP_STORE_TABLE", tableId);
		PreferenceManager.commitChanges();
		PreferenceManager.editor.putString("VIP_STORE_TABLE_LOAD_URL", loadUrl);
		PreferenceManager.commitChanges();
		PreferenceManager.editor.putLong("VIP_STORE_TABLE_DATE",
				Calendar.getInstance().getTimeInMillis());
		PreferenceManager.commitChanges();
		// Each static handler is checked for null, and only non-null handlers receive message
		// 2049.
		Handler playingHandler = NewPlaying.handler;
		if (playingHandler != null) {
			playingHandler.sendEmptyMessage(2049);
		}
		Handler spadesHandler = NewPlayingSpades.delayHandler;
		if (spadesHandler != null) {
			spadesHandler.sendEmptyMessage(2049);
		}
		Handler mainHandler = MainActivity.handler;
		if (mainHandler != null) {
			mainHandler.sendEmptyMessage(2049);
		}
		// Rebinds every row from the adapter's data after the change.
		this.host.notifyDataSetChanged();
	}

	@Override
	public final void onCancelled(String id) {
		this.host.activity.gameState.logEvent("table_pur_cancel_id_"
				+ VipStoreActivity.extractFileName(this.host.activity, id));
	}

	public final TableAdapter host;
	public final ItemViewHolder2 views;
	public final VipStore.Table table;
}
