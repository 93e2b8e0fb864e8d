package com.welritia.bidwhistoffline;

import android.widget.Toast;

import com.utils.PreferenceManager;

/**
 * Shows on the winner screen the chips a watched video granted (SpadesHolder 16 posts it to the UI
 * thread once the reward is added): the balance text is refreshed and the amount is told.
 */
public final class VideoAd implements Runnable {
    public final WinnerScreen screen;
    public final long amount;
    public final int kind;
    /** The online winner screen, when TypedCallbackAdapter (its rewarded video) posts this. */
    public WinnerScreen_online onlineScreen;

    public VideoAd(WinnerScreen screen, long amount, int kind) {
        this.screen = screen;
        this.amount = amount;
        this.kind = kind;
    }

    public VideoAd(WinnerScreen_online onlineScreen, long amount, int kind) {
        this((WinnerScreen) null, amount, kind);
        this.onlineScreen = onlineScreen;
    }

    @Override
    public void run() {
        if (onlineScreen != null) {
            onlineScreen.binding.chipsText.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
            Toast.makeText(onlineScreen, "+" + GameState2.getInstance().formatChips(amount), Toast.LENGTH_SHORT).show();
            return;
        }
        screen.binding.chipsText.setText(GameState2.getInstance().formatChips(PreferenceManager.getChips()));
        Toast.makeText(screen, "+" + GameState2.getInstance().formatChips(amount), Toast.LENGTH_SHORT).show();
    }
}
