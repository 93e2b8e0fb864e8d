/*
 * Runnable that runs one of two static FirebaseInstallations methods on a given instance and
 * passes the stored boolean flag.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationTask implements Runnable {

    public final int type;
    public final FirebaseInstallations installations;
    public final boolean flag;

    public InstallationTask(FirebaseInstallations installations, boolean flag, int type) {
        this.type = type;
        this.installations = installations;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Type 0 calls OooO0OO and any other value calls OooO0O0, both with the same instance and
        // flag.
        switch (type) {
            case 0: {
                boolean forceRefresh = flag;
                FirebaseInstallations.OooO0OO(installations, forceRefresh);
                break;
            }
            default: {
                boolean forceRefresh = flag;
                FirebaseInstallations.OooO0O0(installations, forceRefresh);
                break;
            }
        }
    }
}
