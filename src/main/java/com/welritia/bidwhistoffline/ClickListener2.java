/*
 * Handles taps on the two buttons of EmailLoginScreen, chosen by kind: 0 for the login button, any
 * other value for the guest button. Each tap plays the click sound when a sound manager exists,
 * disables its button and checks the network. Without a connection it shows an alert and enables
 * the button again. With a connection, login runs its work on a new single-thread executor, while
 * the guest path shows a loading view and starts Firebase Remote Config.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final EmailLoginScreen screen;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EmailLoginScreen screen = this.screen;
                SoundPoolManager sound = screen.sessionManager;
                if (sound != null) {
                    sound.playButtonClick();
                }

                // Disabling the button first keeps repeated taps from starting the work twice
                // while it is in progress.
                screen.loginButton.setClickable(false);
                if (!GameState2.isNetworkAvailable(screen)) {
                    String title = screen.getApplicationContext().getResources().getString(R.string.NoInternetAvailable);
                    String details = screen.getApplicationContext().getResources().getString(R.string.NoInternetDetails);
                    String ok = screen.getApplicationContext().getResources().getString(R.string.ok);
                    screen.sessionHelper.showAlertDialog(screen, title, details, ok, "", false, false, false, null);
                    screen.loginButton.setClickable(true);
                    return;
                }

                // ActionRunnable5 with kind 5 receives the screen and this executor, so the login
                // work runs off the UI thread.
                Executor executor = Executors.newSingleThreadExecutor();
                executor.execute(new ActionRunnable5(5, screen, executor));
                return;
            }
            default: {
                EmailLoginScreen screen = this.screen;

                SoundPoolManager sound = screen.sessionManager;
                if (sound != null) {
                    sound.playButtonClick();
                }

                screen.guestButton.setClickable(false);
                if (!GameState2.isNetworkAvailable(screen)) {
                    String title = screen.getApplicationContext().getResources().getString(R.string.NoInternetAvailable);
                    String details = screen.getApplicationContext().getResources().getString(R.string.NoInternetDetails);
                    String ok = screen.getApplicationContext().getResources().getString(R.string.ok);
                    screen.sessionHelper.showAlertDialog(screen, title, details, ok, "", false, false, false, null);
                    screen.guestButton.setClickable(true);
                    return;
                }

                // On this path the guest button stays disabled; only the no-network branch above
                // enables it again.
                screen.sessionHelper.showLoading();
                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                        .addOnCompleteListener(new RemoteConfigListener(screen, firebaseRemoteConfig, 0));

                // Passing the screen as the activity ties this listener to its lifecycle, so it is
                // removed when the activity stops; the defaults listener above has no such scope.
                firebaseRemoteConfig.fetchAndActivate()
                        .addOnCompleteListener(screen, new RemoteConfigListener(screen, firebaseRemoteConfig, 1));
                return;
            }
        }
    }

    public ClickListener2(EmailLoginScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
