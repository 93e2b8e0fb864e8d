package com.welritia.bidwhistoffline;

import android.content.Intent;

import com.utils.PreferenceManager;

/**
 * Ends the splash: opens the sign-in screen on a first run (no id stored), else the main menu (at
 * the chip store when a "Chipstore Offer" was tapped).
 */
public final class DelayedOpenTask implements Runnable {
    public final LoginActivity login;
    public final boolean openChipStore;
    public final int kind;

    public DelayedOpenTask(LoginActivity login, boolean openChipStore, int kind) {
        this.login = login;
        this.openChipStore = openChipStore;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(login, PreferenceManager.getUniqueId().isEmpty() ? EmailLoginScreen.class : DashBoard.class);
        if (openChipStore) {
            intent.putExtra("openScreen", "New_BuyChips");
        }
        login.startActivity(intent);
        login.finish();
    }
}
