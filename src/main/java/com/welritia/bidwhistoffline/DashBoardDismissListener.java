/*
 * Dismiss handler for a DashBoard dialog. It first stops any running animation on the given image
 * views. Unless skipPrompt is set, it then checks stored preferences and may open the social media
 * community dialog with the board's socialMediaHolder.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.melsatro.SocialMediaLinks;
import com.utils.PreferenceManager;

public final class DashBoardDismissListener implements DialogInterface.OnDismissListener {
    public final boolean skipPrompt;
    public final DashBoard board;
    public final ImageView[] views;

    public DashBoardDismissListener(DashBoard board, ImageView[] views, boolean skipPrompt, boolean b)
    {
        this.board = board;
        this.views = views;
        this.skipPrompt = skipPrompt;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Handler handler = DashBoard.handler;
        DashBoard dashBoard = this.board;
        dashBoard.getClass();
        ImageView[] views = this.views;
        // This loop reads exactly 20 entries, so views must hold at least 20 non-null ImageViews,
        // or it throws.
        for (int i = 0; i < 20; ++i) {
            ImageView view = views[i];
            if (view.getAnimation() != null) view.clearAnimation();
        }

        // This return comes after the animation cleanup, so animations are cleared even when the
        // prompt is skipped.
        if (this.skipPrompt) return;
        PreferenceManager.preferences.getBoolean("isSocialMediaCommunity", true);
        // The dialog is offered only when the popup counter is 0 and isSocialMediaCommunity, which
        // defaults to true, is set. A null socialMediaHolder also suppresses it.
        if (PreferenceManager.getSocialCommunityPopUp() != 0
            || !PreferenceManager.preferences.getBoolean("isSocialMediaCommunity", true)) return;

        SocialMediaLinks socialMediaLinks;
        if ((socialMediaLinks = dashBoard.socialMediaHolder) != null) dashBoard.showSocialMediaCommunityDialog(socialMediaLinks.isToLaunch());

    }

}
