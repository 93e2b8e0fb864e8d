package com.welritia.bidwhistoffline;

import android.app.Activity;

/** An activity whose back press goes to the dispatcher registered by BidwhistTaskRunnable kind 23. */
public class BackHandlingActivity extends Activity {
    public BackDispatcher backDispatcher;

    public void addObserverForBackInvoker(BackDispatcher dispatcher) {
        this.backDispatcher = dispatcher;
    }

    @Override
    public void onBackPressed() {
        if (backDispatcher != null) {
            backDispatcher.dispatch();
        } else {
            super.onBackPressed();
        }
    }
}
