/*
 * Loads http and https URIs through an OkHttp client wrapped with FirebasePerfOkHttpClient,
 * turning a bit flag into a cache policy. load builds the request and runs it synchronously.
 * Non-success statuses and some empty responses become exceptions, and positive network body
 * lengths are reported to the dispatcher's handler. On success it returns the body source with a
 * source code. Up to 2 retries are allowed, and only when no NetworkInfo is given or the network
 * is connected.
 */
package com.welritia.bidwhistoffline;

import android.net.NetworkInfo;
import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

public final class NetworkRequestHandler extends RequestHandler {
    public final TypedDispatcher client;
    public final Dispatcher2 dispatcher;

    public NetworkRequestHandler(TypedDispatcher client, Dispatcher2 dispatcher) {
        this.client = client;
        this.dispatcher = dispatcher;
    }

    @Override
    public final int getRetryCount() {
        return 2;
    }

    @Override
    public final boolean canHandleRequest(RequestKey requestKey) {
        String scheme = requestKey.uri.getScheme();
        // The scheme match is exact, so a null or upper-case scheme is rejected.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return true;
        }
        return false;
    }

    @Override
    public final RequestResult load(RequestKey requestKey, int i) {
        try {
            // Flag 0 gives no cache header, and any value with bit 4 gives FORCE_CACHE; otherwise
            // bits 1 and 2 set the first two booleans of a new CacheControl. For example, 3 sets
            // both booleans and 6 forces the cache.
            CacheControl cacheControl = i != 0 ? (i & 4) != 0 ? CacheControl.FORCE_CACHE : new CacheControl((i & 1) != 0, (i & 2) != 0, -1, -1, false, false, false, -1, -1, false, false, false, null) : null;
            RequestBuilder builder = new RequestBuilder();
            builder.url(requestKey.uri.toString());
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            Request build = builder.build();
            Response execute = FirebasePerfOkHttpClient.execute(((okhttp3.OkHttpClient) this.client.target).newCall(build));
            ResponseBody responseBody = execute.responseBody;
            if (!execute.isSuccessful()) {
                // The body is closed before throwing, so the failed response does not stay open.
                responseBody.close();
                throw new HttpStatusException(StringUtils.concatStringInt(execute.code, "HTTP "));
            }
            // 3 marks a response that came over the network and 2 marks one read from the disk
            // cache; the returned result carries this value.
            int i2 = execute.networkResponse == null ? 3 : 2;
            // A cached response that declares zero length is rejected as an I/O failure.
            if (i2 == 2 && responseBody.contentLength() == 0) {
                responseBody.close();
                throw new ResponseException("Received response with 0 content-length header.");
            }
            // Only network bodies of known, positive size are reported to the dispatcher, as
            // message 4 carrying the length.
            if (i2 == 3 && responseBody.contentLength() > 0) {
                Long valueOf = Long.valueOf(responseBody.contentLength());
                Dispatcher2 dispatcher2 = this.dispatcher;
                Handler handler = dispatcher2.handler;
                handler.sendMessage(handler.obtainMessage(4, valueOf));
            }
            return new RequestResult(responseBody.source(), i2);
        } catch (Throwable thrown) {
            // Every failure, including the checked ResponseException and HttpStatusException,
            // leaves load unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean shouldRetry(NetworkInfo networkInfo) {
        // Retries when no NetworkInfo is given or the network is connected; a known disconnected
        // network stops retries.
        return networkInfo == null || networkInfo.isConnected();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
