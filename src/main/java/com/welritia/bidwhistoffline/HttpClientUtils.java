package com.welritia.bidwhistoffline;

import android.net.TrafficStats;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class HttpClientUtils {
    public static HttpClientBuilder client;


    static {

        HttpClientBuilder existing = client;

        // Shared client with 60-second connect, read and write timeouts; per-request clients below
        // copy its cache.
        if (existing == null) {
            HttpClient okHttpClient = new HttpClientBuilder().newBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            okHttpClient.connectTimeout(60L, timeUnit);
            okHttpClient.readTimeout(60L, timeUnit);
            okHttpClient.writeTimeout(60L, timeUnit);
            HttpClientBuilder okHttpClientBuilder = new HttpClientBuilder(okHttpClient);
            client = okHttpClientBuilder;
        }


    }

    public static void addHeaders(RequestBuilder builder, ApiClient request) {
        // Throws NullPointerException here if request is null, before any header is read.
        request.getClass();
        HeaderList snapshot = new HeaderList(1);
        try {
            HashMap<String, List<String>> map = request.headers;
            if (map != null) {
                // Each value becomes its own header under the same key. A null map or null value
                // list is skipped, and after an exception the headers gathered so far are still
                // applied.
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
            e.printStackTrace();
        }
        builder.headers(snapshot.build());
    }

    public static HttpResponse executeWithRetry(ApiClient request) throws SdkException {
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.url(request.getUrl());
            addHeaders(builder, request);
            builder.method("GET", null);
            CacheSettings cacheControl = request.cacheControl;
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            HttpRequest request2 = builder.build();
            HttpClientBuilder okHttpClientBuilder = request.httpClient;
            if (okHttpClientBuilder != null) {
                HttpClient okHttpClient = okHttpClientBuilder.newBuilder();
                // A per-request client still uses the shared client's cache, so both branches read
                // and write one cache.
                okHttpClient.cache = client.cache;
                okHttpClient.networkInterceptors.add(new RequestInterceptor2(request,0));
                request.call = new HttpClientBuilder(okHttpClient).newCall(request2);
            } else {
                HttpClient okHttpClient2 = client.newBuilder();
                okHttpClient2.networkInterceptors.add(new RequestInterceptor2(request,1));
                request.call = new HttpClientBuilder(okHttpClient2).newCall(request2);
            }
            long startTime = System.currentTimeMillis();
            long startBytes = TrafficStats.getTotalRxBytes();
            HttpResponse response = FirebasePerfOkHttpClient.execute(request.call);
            // The response is saved before elapsed is taken, so save time counts toward the
            // bandwidth sample.
            ResponseUtils.saveResponse(response, request.dirPath, request.fileName);
            long elapsed = System.currentTimeMillis() - startTime;
            // Bandwidth is sampled only when no cache response is attached.
            if (response.cacheResponse == null) {
                long endBytes = TrafficStats.getTotalRxBytes();
                HttpResponseBody body = response.body;
                // TrafficStats returns -1 when unsupported, so body length is used then; otherwise
                // device-wide bytes are used, e.g. 5000 minus 1000 gives 4000.
                long received = startBytes != -1 && endBytes != -1 ? endBytes - startBytes : body.contentLength();
                BandwidthMeter.getInstance().addBandwidth(received, elapsed);
                body.contentLength();
                ((ExecutorHolder) TypedDispatcher.getInstance().executorSupplier).executor.execute(new PendingTask(4));
            }
            return response;
        } catch (IOException e) {
            try {
                // Removes any file at dirPath/fileName so a failed call leaves no output behind.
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

    public static HttpResponse executeWithBody(ApiClient request) throws SdkException {
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.url(request.getUrl());
            addHeaders(builder, request);
            int i = request.method;
            HttpRequestBody requestBody = null;
            // method 0 sends GET, 1 sends POST with getRequestBody(); other values set no method
            // here.
            if (i != 0) {
                if (i == 1) {
                    requestBody = request.getRequestBody();
                    builder.post(requestBody);
                }
            } else {
                builder.method("GET", null);
            }
            CacheSettings cacheControl = request.cacheControl;
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            HttpRequest request2 = builder.build();
            // Unlike executeWithRetry, no network interceptor is added to either client.
            HttpClientBuilder okHttpClientBuilder = request.httpClient;
            if (okHttpClientBuilder != null) {
                HttpClient okHttpClient = okHttpClientBuilder.newBuilder();
                okHttpClient.cache = client.cache;
                request.call = new HttpClientBuilder(okHttpClient).newCall(request2);
            } else {
                request.call = client.newCall(request2);
            }
            long startTime = System.currentTimeMillis();
            long startBytes = TrafficStats.getTotalRxBytes();
            HttpResponse response = FirebasePerfOkHttpClient.execute(request.call);
            long elapsed = System.currentTimeMillis() - startTime;
            if (response.cacheResponse == null) {
                long endBytes = TrafficStats.getTotalRxBytes();
                HttpResponseBody body = response.body;
                long received = startBytes != -1 && endBytes != -1 ? endBytes - startBytes : body.contentLength();
                BandwidthMeter.getInstance().addBandwidth(received, elapsed);
                if (requestBody != null) {
                    long j4 = requestBody.contentLength();
                    if (j4 != 0) {
                        j4 = requestBody.contentLength();
                    }
                }
                body.contentLength();
                ((ExecutorHolder) TypedDispatcher.getInstance().executorSupplier).executor.execute(new PendingTask(4));
            }
            return response;
        } catch (IOException e) {
            throw new SdkException(e);
        }
    }

    /**
     * No response is saved and no bandwidth sample is recorded here.
     */
    public static HttpResponse executeStreaming(ApiClient request) throws SdkException {
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.url(request.getUrl());
            addHeaders(builder, request);
            UploadBody requestBody = request.getMultipartBody();
            long contentLength = requestBody.contentLength();
            // Always POST; the multipart body goes through CountingRequestBody with a
            // TypedDispatcher bound to this request.
            builder.post(new CountingRequestBody(requestBody, new TypedDispatcher(request,1)));
            CacheSettings cacheControl = request.cacheControl;
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            HttpRequest request2 = builder.build();
            HttpClientBuilder okHttpClientBuilder = request.httpClient;
            if (okHttpClientBuilder != null) {
                HttpClient okHttpClient = okHttpClientBuilder.newBuilder();
                okHttpClient.cache = client.cache;
                request.call = new HttpClientBuilder(okHttpClient).newCall(request2);
            } else {
                request.call = client.newCall(request2);
            }
            long startTime = System.currentTimeMillis();
            HttpResponse response = FirebasePerfOkHttpClient.execute(request.call);
            long endTime = System.currentTimeMillis();
            return response;
        } catch (IOException e) {
            throw new SdkException(e);
        }
    }


}
