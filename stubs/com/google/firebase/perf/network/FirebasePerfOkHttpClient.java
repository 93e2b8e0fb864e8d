// A stand-in for Firebase Performance's OkHttp wrapper (Firebase's SDKs run only with a configured Firebase project
// and Google's servers, which can't be had here): the app runs its HTTP calls through
// FirebasePerfOkHttpClient.execute, which runs the call as is.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
