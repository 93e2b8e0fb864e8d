package com.welritia.bidwhistoffline;

import android.accounts.AccountManager;
import android.content.Intent;

import java.util.concurrent.Executor;

/**
 * Kind 5, the login button (ClickListener2): the account chooser opens, and the picked account's
 * name comes back to GameLoginCallback as the email to sign in with.
 */
public final class ActionRunnable5 implements Runnable {
    public final int kind;
    public final EmailLoginScreen screen;
    public final Executor executor;

    public ActionRunnable5(int kind, EmailLoginScreen screen, Executor executor) {
        this.kind = kind;
        this.screen = screen;
        this.executor = executor;
    }

    @Override
    public void run() {
        Intent chooser = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
        screen.runOnUiThread(() -> screen.activityLauncher.launch(chooser));
    }
}
