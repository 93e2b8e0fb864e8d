// Stand-in for Firebase Installations (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): CallableTask2 kind 4 asks it for this install's id, made once and kept.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    public String installationId;

    public static String OooO00o(FirebaseInstallations installations) {
        if (installations.installationId == null) {
            installations.installationId = UUID.randomUUID().toString();
        }
        return installations.installationId;
    }

    /** Makes this install's id if there is none; a forced refresh would ask Firebase's network: none here. */
    public static void OooO0OO(FirebaseInstallations installations, boolean forceRefresh) {
        OooO00o(installations);
    }

    /** Makes this install's id if there is none; a forced refresh would ask Firebase's network: none here. */
    public static void OooO0O0(FirebaseInstallations installations, boolean forceRefresh) {
        OooO00o(installations);
    }
}
