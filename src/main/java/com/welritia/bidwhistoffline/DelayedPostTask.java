package com.welritia.bidwhistoffline;

import android.app.Activity;

/**
 * Kind 3 tells the connection's screen a state of the connection: "NONET" when the retries are
 * used up (the app's no-internet message shows), "IDLE" when an idle connection was closed.
 */
public final class DelayedPostTask implements Runnable {
    public final int kind;
    public final GameConnection connection;
    public final String event;

    public DelayedPostTask(int kind, GameConnection connection, String event) {
        this.kind = kind;
        this.connection = connection;
        this.event = event;
    }

    @Override
    public void run() {
        if (event.equals("NONET")) {
            Activity activity = (Activity) connection.context;
            GameState2.getInstance().showAlertDialog(activity, activity.getString(R.string.NoInternetAvailable),
                    activity.getString(R.string.NoInternetDetails), activity.getString(R.string.ok), "", false, false, false, null);
        }
        connection.notifyListener(event, event);
    }
}
