// Stand-in for Firebase Cloud Messaging's service (firebase-messaging is served, but it runs only with a configured
// Firebase project and Google's push servers, and the app's copies in its package call members under shrunk names
// that the published classes lack): a Service the app extends to hear messages and token changes.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
