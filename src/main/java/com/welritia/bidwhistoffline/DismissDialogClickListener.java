/*
 * Click handler that dismisses the screen's dialog, then posts a BackgroundTask2 built from that
 * screen and the stored flag to NewSettingScreen's shared handler 200 ms later.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final NewSettingScreen screen;
    public final boolean enabled;

    public DismissDialogClickListener(NewSettingScreen newSettingScreen, boolean z) {
        this.screen = newSettingScreen;
        this.enabled = z;
    }

    @Override
    public final void onClick(View view) {
        NewSettingScreen newSettingScreen = this.screen;
        newSettingScreen.dialog.dismiss();
        NewSettingScreen.uiHandler.postDelayed(new BackgroundTask2(3, newSettingScreen, this.enabled), 200L);
    }
}
