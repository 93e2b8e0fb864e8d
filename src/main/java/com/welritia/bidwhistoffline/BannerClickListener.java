/*
 * Handles taps on a banner screen in one of two ways, chosen by the mode given at construction.
 * Mode 0 marks the tapped view as pressed and runs a BannerTask of kind 8 on the main thread,
 * either at once or through the main handler. Any other mode sends a tracking request, opens the
 * Play Store page for the activity's package name and closes the activity, provided that name is
 * not empty.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

public final class BannerClickListener implements View.OnClickListener {
    public final int mode;
    public final Banner_activity bannerActivity;

    public BannerClickListener(Banner_activity bannerActivity, int mode) {
        this.mode = mode;
        this.bannerActivity = bannerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Banner_activity banner_activity = this.bannerActivity;
        switch (this.mode) {
            case 0:
                banner_activity.gameData.press(view);
                BannerTask bannerTask = new BannerTask(banner_activity, 8);
                SchedulerExecutor executor = TaskScheduler.mainExecutor;
                // When already on the main looper the task runs at once; from any other thread it
                // is posted to the main handler, so it always runs on the UI thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    bannerTask.run();
                    return;
                } else {
                    TaskScheduler.mainHandler.post(bannerTask);
                    return;
                }
            default:
                // An empty package name leaves the click with no effect, which avoids building a
                // store URL with no id.
                if (!banner_activity.packageName.isEmpty()) {
                    new UrlTextFetcher().execute(new String[]{"https://www.cardstudio.example:3501/offlinetrack?det=android&game_name=bidwhist&action=ok"});
                    String str = "https://play.google.com/store/apps/details?id=".concat(banner_activity.packageName);
                    banner_activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    banner_activity.finish();
                    return;
                }
                return;
        }
    }
}
