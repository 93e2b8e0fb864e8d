package com.welritia.bidwhistoffline;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Told when the login's second Remote Config fetch ends: the splash then goes on to the menu. */
public final class LoginCallback implements OnCompleteListener {
    public final LoginActivity login;

    public LoginCallback(LoginActivity login) {
        this.login = login;
    }

    @Override
    public final void onComplete(Task task) {
        LoginActivity.recordInstalledDate(login);
        login.handleNotificationIntent();
    }
}
