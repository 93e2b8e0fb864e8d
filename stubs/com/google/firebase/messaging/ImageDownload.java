// Stand-in for Firebase Messaging's notification image download (firebase-messaging is served, but it runs only
// with a configured Firebase project and Google's push servers, and the app's copies in its package call members
// under shrunk names that the published classes lack): the app's lambda groups call
// these members, which hand values on or do nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ImageDownload {
    /** Downloads the image (ActionRunnable kind 8): with no network there is no image. */
    public static void OooO00o(ImageDownload download, TaskCompletionSource result) {
        result.setResult(null);
    }
}
