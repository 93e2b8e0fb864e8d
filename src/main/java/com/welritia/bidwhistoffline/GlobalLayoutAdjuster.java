/*
 * On every global layout pass, this listener passes its stored host, anchor view and frame
 * container to a static method on the host's class. All three values are fixed when the listener
 * is built.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class GlobalLayoutAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final FrameLayout container;
    public final com.applovin.impl.x4 host;

    public GlobalLayoutAdjuster(com.applovin.impl.x4 host2, View view, FrameLayout frameLayout) {
        this.host = host2;
        this.anchorView = view;
        this.container = frameLayout;
    }

    @Override
    public final void onGlobalLayout() {
        com.applovin.impl.x4.OooO0o(this.host, this.anchorView, this.container);
    }
}
