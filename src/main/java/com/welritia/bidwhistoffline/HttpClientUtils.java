/*
 * Sends requests described by an ApiClient through OkHttp and returns the raw Response. A single
 * static client with 60-second connect, read and write timeouts is built when the class loads.
 * Each execute method builds a Request from the ApiClient's URL, headers and cache control, then
 * picks a client. A per-request httpClient is used when set, with the shared client's cache copied
 * onto it; otherwise the shared client is used. The call is stored back on request.call before it
 * runs through FirebasePerfOkHttpClient, and IOExceptions are rethrown as SdkException.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class HttpClientUtils {
    /**
     * Shared by every request that has no httpClient of its own, and its cache is grafted onto
     * those that do; a reassignment affects all later calls.
     */
    public static OkHttpClient client;


    static {

        OkHttpClient existing = client;

        // The field has no initializer, so this check always passes during class loading and the
        // default client is built.
        if (existing == null) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient().newBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            okHttpClient.connectTimeout(60L, timeUnit);
            okHttpClient.readTimeout(60L, timeUnit);
            okHttpClient.writeTimeout(60L, timeUnit);
            OkHttpClient okHttpClientBuilder = okHttpClient.build();
            client = okHttpClientBuilder;
        }


    }

    public static void addHeaders(Request.Builder builder, ApiClient request) {
        // Dereferences request so a null argument fails here with a NullPointerException before
        // any header work.
        request.getClass();
        Headers.Builder snapshot = new Headers.Builder();
        try {
            HashMap<String, List<String>> map = request.headers;
            if (map != null) {
                // Each value in a key's list becomes a separate header line under the same name,
                // so a key mapped to two values yields two headers; null lists are skipped.
                for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                    String key = entry.getKey();
                    List<String> value = entry.getValue();
                    if (value != null) {
                        for (String value2 : value) {
                            snapshot.add(key, value2);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure while copying headers is only printed, and the headers added up to that
            // point are still applied below.
            e.printStackTrace();
        }
        // Replaces any headers already on the builder with this snapshot, so this must run before
        // anything else sets headers.
        builder.headers(snapshot.build());
    }

    public static Response executeWithRetry(ApiClient request) throws SdkException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(request.getUrl());
            addHeaders(builder, request);
            builder.method("GET", null);
            CacheControl cacheControl = request.cacheControl;
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            Request request2 = builder.build();
            OkHttpClient okHttpClientBuilder = request.httpClient;
            if (okHttpClientBuilder != null) {
                OkHttpClient.Builder okHttpClient = okHttpClientBuilder.newBuilder();
                // Keeps the custom client's responses in the same HTTP cache as the shared client
                // while keeping its other settings.
                okHttpClient.cache(client.cache());
                request.call = okHttpClient.build().newCall(request2);
            } else {
                OkHttpClient.Builder okHttpClient2 = client.newBuilder();
                request.call = okHttpClient2.build().newCall(request2);
            }
            // Runs synchronously on the calling thread, so callers must not be on the main thread.
            Response response = FirebasePerfOkHttpClient.execute(request.call);
            // The response is handed to ResponseUtils.saveResponse with the request's directory
            // and file name before being returned.
            ResponseUtils.saveResponse(response, request.dirPath, request.fileName);
            return response;
        } catch (IOException e) {
            try {
                // On an I/O failure any file already at dirPath/fileName is deleted, so no partly
                // written file remains; a failure to delete is only printed.
                File file = new File(request.dirPath + File.separator + request.fileName);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            throw new SdkException(e);
        }
    }

    public static Response executeWithBody(ApiClient request) throws SdkException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(request.getUrl());
            addHeaders(builder, request);
            // A method of 0 sends GET and 1 sends POST with getRequestBody(); any other value sets
            // neither, leaving OkHttp's default GET.
            int i = request.method;
            RequestBody requestBody = null;
            if (i != 0) {
                if (i == 1) {
                    requestBody = request.getRequestBody();
                    builder.post(requestBody);
                }
            } else {
                builder.method("GET", null);
            }
            CacheControl cacheControl = request.cacheControl;
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            Request request2 = builder.build();
            OkHttpClient okHttpClientBuilder = request.httpClient;
            if (okHttpClientBuilder != null) {
                OkHttpClient.Builder okHttpClient = okHttpClientBuilder.newBuilder();
                okHttpClient.cache(client.cache());
                request.call = okHttpClient.build().newCall(request2);
            } else {
                request.call = client.newCall(request2);
            }
            Response response = FirebasePerfOkHttpClient.execute(request.call);
            return response;
        } catch (IOException e) {
            throw new SdkException(e);
        }
    }

    public static Response executeStreaming(ApiClient request) throws SdkException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(request.getUrl());
            addHeaders(builder, request);
            // The body always comes from getMultipartBody(), whatever request.method holds.
            MultipartBody requestBody = request.getMultipartBody();
            // Always POST.
            builder.post(requestBody);
            CacheControl cacheControl = request.cacheControl;
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            Request request2 = builder.build();
            OkHttpClient okHttpClientBuilder = request.httpClient;
            if (okHttpClientBuilder != null) {
                OkHttpClient.Builder okHttpClient = okHttpClientBuilder.newBuilder();
                okHttpClient.cache(client.cache());
                request.call = okHttpClient.build().newCall(request2);
            } else {
                request.call = client.newCall(request2);
            }
            Response response = FirebasePerfOkHttpClient.execute(request.call);
            return response;
        } catch (IOException e) {
            throw new SdkException(e);
        }
    }


}
