/*
 * Serves as one click listener for many unrelated screens, with mode choosing the action and first
 * and second carrying the two objects that action needs. Each case casts them to its own types, so
 * a caller must pair the mode with matching objects or the cast fails. Actions include dismissing
 * a game dialog, opening the weekly leaderboard, paging banners and opening advertised links.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.data.Advertise;
import com.data.GoogleAds;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public DialogClickListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.second;
        Object obj2 = this.first;
        // Modes 0 to 7 are handled explicitly; every other value falls to the default case, which
        // forwards to a library handler.
        switch (this.mode) {
            case 0:
                GameState2 game = (GameState2) obj2;
                game.onViewClicked(view);
                Dialog dialog = game.activeDialog;
                // The clicked view is handed to the game first, then the active dialog is
                // dismissed in the activity passed as second.
                Activity activity = (Activity) obj;
                GameState2.dismissDialog(activity, dialog);
                break;
            case 1:
                int i = BaseActivity_New.screenMode;
                BaseActivity_New baseActivity = (BaseActivity_New) obj2;
                baseActivity.getClass();
                GameState2.getInstance().onViewClicked(view);
                SoundPoolManager.getInstance().playButtonClick();
                // second must be the leaderboard list that the dialog builder receives.
                baseActivity.NewWeeklyLeaderBoardDialog((ArrayList) obj);
                break;
            case 2:
                BidwhistSubAct act = (BidwhistSubAct) obj2;
                // The image's tag must hold a decimal page index, e.g. tag "2" selects page 2; a
                // non-numeric or missing tag makes parseInt throw.
                act.bannerPager.setCurrentItem(Integer.parseInt(String.valueOf(((AppCompatImageView) obj).getTag())));
                break;
            case 3:
                DashBoard dashboard = (DashBoard) obj2;
                dashboard.viewPager.setCurrentItem(Integer.parseInt(String.valueOf(((AppCompatImageView) obj).getTag())));
                break;
            case 4:
                GoogleAds googleAds = (GoogleAds) obj2;
                Activity activity3 = (Activity) obj;
                GoogleAds.handleClick(googleAds, activity3);
                break;
            case 5:
                MoreGamesAdapter adapter = (MoreGamesAdapter) obj2;
                BaseActivity_New activity2 = adapter.activity;
                Advertise ad = (Advertise) obj;
                // The click is recorded before the dialog is dismissed and the link is opened.
                AdTracker.trackAdClick(activity2, ad);
                Dialog dialog2 = adapter.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                String androidId = Settings.Secure.getString(activity2.getApplicationContext().getContentResolver(), "android_id");
                // The device's ANDROID_ID is appended as an id parameter, so a link ending
                // "?src=a" becomes "?src=a&id=" followed by that id.
                String url = ad.getLink().concat("&id=" + androidId);
                intent.setData(Uri.parse(url));
                Uri uri = Uri.parse(ad.getLink().concat("@id=" + androidId));
                Objects.toString(uri);
                activity2.startActivity(intent);
                break;
            case 6:
                Snackbar snackbar = (Snackbar) obj2;
                View.OnClickListener listener = (View.OnClickListener) obj;
                // Forwards to the Snackbar's own action handler with the listener and the clicked
                // view.
                Snackbar.OooO00o(snackbar, listener, view);
                break;
            case 7:
                SpadesSubActivity subAct = (SpadesSubActivity) obj2;
                subAct.bannerPager.setCurrentItem(Integer.parseInt(String.valueOf(((AppCompatImageView) obj).getTag())));
                break;
            default:
                com.ironsource.gg gg = (com.ironsource.gg) obj2;
                com.ironsource.gg.b listener2 = (com.ironsource.gg.b) obj;
                com.ironsource.gg.OooO00o(gg, listener2, view);
                break;
        }
    }
}
