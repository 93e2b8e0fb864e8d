// Stand-in for the ironSource SDK's banner manager (the SDK is not served and no ad network is
// reachable here): DispatchRunnable5's default kind runs its attach step on the UI thread.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.v7;

public final class l {
    private l() {
    }

    /** Puts the loaded banner view into the layout in place of any earlier one. */
    public static void OooO00o(IronSourceBannerLayout layout, View adView, ISBannerSize size, Context context,
                               FrameLayout.LayoutParams params, v7 listener) {
        layout.removeAllViews();
        layout.addView(adView, params);
    }
}
