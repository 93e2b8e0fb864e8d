package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

/**
 * The next game's countdown on a winner screen (MessageRouter 12 and 13): arg1 is the seconds left,
 * shown as "new game starts in"; at 0 the screen finishes. Kind 26 is the solo winner screen, any
 * other kind the online one (the same step DelayedTouchTask 13 takes for OnlineWinnerScreen).
 */
public final class WinnerMessageTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Message message;

    public WinnerMessageTask(int kind, Activity activity, Message message) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        TextView timer = kind == 26 ? ((WinnerScreenSolo) activity).binding.timertxt
                : ((WinnerScreen_online) activity).binding.timerText;
        timer.setVisibility(View.VISIBLE);
        timer.setText(activity.getApplicationContext().getResources().getString(R.string.new_game_starts_in_)
                .replace("##", String.valueOf(message.arg1)));
        if (message.arg1 == 0) {
            activity.finish();
        }
    }
}
