package com.welritia.bidwhistoffline;

import android.widget.TextView;

/** A status line whose text BidwhistTaskRunnable kind 12 sets. */
public class StatusPanel {
    public TextView statusText;
}
