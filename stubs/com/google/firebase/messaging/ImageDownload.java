// Stand-in for Firebase Messaging's notification image download (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ImageDownload {
    /** Downloads the image (ActionRunnable kind 8): with no network there is no image. */
    public static void OooO00o(ImageDownload download, TaskCompletionSource result) {
        result.setResult(null);
    }
}
