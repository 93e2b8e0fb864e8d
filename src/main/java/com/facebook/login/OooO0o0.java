/*
 * Wraps a LoginManager with a fixed selector so one activity-result callback shape can go to
 * either of two static LoginManager handlers, returning that handler's boolean.
 */
package com.facebook.login;

import android.content.Intent;

public final class OooO0o0 {
    // Selects which LoginManager result handler is invoked.
    public final int OooO00o;
    public final LoginManager OooO0O0;

    public OooO0o0(LoginManager loginManager, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = loginManager;
    }

    public final boolean OooO00o(int resultCode, Intent intent) {
        // Only 0 picks OooO00o; any other value, including negatives, falls through to OooO0O0.
        switch (this.OooO00o) {
            case 0:
                return LoginManager.OooO00o(this.OooO0O0, resultCode, intent);
            default:
                return LoginManager.OooO0O0(this.OooO0O0, resultCode, intent);
        }
    }
}
