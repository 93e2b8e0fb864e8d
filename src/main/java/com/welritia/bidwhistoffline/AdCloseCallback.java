/*
 * Sends the player from the solo winner screen to the lobby once the ad has been shown or has
 * failed to show. AfterAdShown and OnAdShownFailed both call openLobby; AdShown and
 * OnRewardGranted do nothing.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;

import com.data.AdvertiseCallback;

/** After the ad shown on leaving the solo winner screen (or when it fails), the lobby opens. */
public final class AdCloseCallback implements AdvertiseCallback {
    public final WinnerScreenSolo screen;

    public AdCloseCallback(WinnerScreenSolo screen) {
        this.screen = screen;
    }

    private void openLobby() {
        // The lobby is chosen from the static GameState2.isSpades as it stands when the ad ends,
        // not when this callback was created.
        Intent i = new Intent(screen.getApplicationContext(), GameState2.isSpades ? SpadesSubActivity.class : BidwhistSubAct.class);
        // CLEAR_TOP closes any activities above an existing lobby instance instead of stacking a
        // second one, and finish then closes the winner screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        screen.startActivity(i);
        screen.finish();
    }

    @Override
    public void AdShown() {
    }

    @Override
    public void AfterAdShown() {
        openLobby();
    }

    @Override
    public void OnAdShownFailed(String error) {
        openLobby();
    }

    @Override
    public void OnRewardGranted() {
    }
}
