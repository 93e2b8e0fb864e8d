package com.welritia.bidwhistoffline;

import android.view.View;

/** Forwards a click on its host's views through BidwhistTaskRunnable kind 28. */
public final class ClickForwarder implements View.OnClickListener {
    public final Object host;

    public ClickForwarder(Object host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        new BidwhistTaskRunnable(28, this, view).run();
    }
}
