// Stand-in for the ironSource SDK's banner container (the SDK is not served and no ad network is
// reachable here): the loaded banner view is placed inside it.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }
}
