/*
 * Handles two callbacks for VipStoreActivity: a server response that fills the VIP store grid, and
 * a dialog click that opens New_BuyChips. A non-null response is parsed as JSON into a VipStore.
 * That store is shared between gameState and the activity, and its S3 base URL is saved to
 * preferences. Its avatar list is then shown in a five-column grid. The progress indicator is
 * hidden on both the success path and the null path.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.melsatro.OnDialogClick;
import com.melsatro.VipStore;
import com.utils.PreferenceManager;

import java.util.List;

public final class VipStoreClickHandler implements ResponseListener, OnDialogClick {

    public final VipStoreActivity activity;

    public VipStoreClickHandler(VipStoreActivity vipStoreActivity) {
        activity = vipStoreActivity;
    }

    @Override
    public final void onResponse(String response) {
        // A null response counts as a failure: a toast is shown and progress is hidden, and the
        // list is left untouched.
        if (response == null) {
            int i = VipStoreActivity.DEFAULT_INDEX;
            activity.getClass();
            Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
            activity.gameState.hideProgress();
            return;
        }
        Gson gson = new Gson();
        // Presenter and activity both hold the parsed model.
        activity.gameState.vipStore = (VipStore) gson.fromJson(response, VipStore.class);
        activity.vipStore = activity.gameState.vipStore;
        PreferenceManager.setVipStoreS3Url(activity.vipStore.getS3BaseUrl());
        Context context = activity.getApplicationContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        activity.binding.itemList.setLayoutManager(gridLayoutManager);
        List list = activity.vipStore.getAvatar();
        // The adapter is built from the avatar entries of the store that was just parsed.
        VipStoreAdapter adapter = new VipStoreAdapter(activity, list);
        activity.binding.itemList.setAdapter(adapter);
        activity.gameState.hideProgress();
    }

    @Override
    public final void onClick() {
        int i = VipStoreActivity.DEFAULT_INDEX;
        VipStoreActivity activity = this.activity;
        activity.getClass();
        // Starts New_BuyChips on top of the store activity.
        activity.startActivity(new Intent(activity, New_BuyChips.class));
    }
}
