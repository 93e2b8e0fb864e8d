// A stand-in for Firebase Performance's URLConnection wrapper (Firebase's SDKs run only with a configured Firebase
// project and Google's servers, which can't be had here): the app opens its downloads through it, and it hands back
// the connection or stream as is.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
