/*
 * Runs one HTTP request and routes its outcome. A constructor sets the method code and copies the
 * url, client and body parts from an ApiRequest or FormRequest. submit runs the call on the shared
 * pool and reads the reply text, except for downloads. It turns a thrown error or a non-success
 * status into an SdkException and posts the outcome to the main thread. There deliver picks the
 * callback by the listener's runtime type, with asString and the method code deciding whether a
 * JSON listener gets a parsed object.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * One request of the app's HTTP client (in the style of Fast Android Networking, over OkHttp): a
 * POST from an ApiRequest, a GET from a FormRequest, a download (FormRequest with a file) or a
 * multipart upload. execute/enqueue/enqueueCallback/fetchJson run it off the main thread through
 * HttpClientUtils and hand the reply, on the main thread, to the listener in the form it takes:
 * a JsonListener gets a JSON object reply parsed, a BidListener or ResponseListener the text; a
 * failure goes to BidListener.onBid / JsonListener.onError, or null to a ResponseListener.
 */
public final class ApiClient {
    /**
     * One pool of four threads is shared by every ApiClient, so at most four requests are in
     * flight at once and the rest wait in its queue.
     */
    static final ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 0 GET, 1 POST, 2 download, 3 multipart upload. */
    public int method;
    public String url;
    public HashMap<String, List<String>> headers;
    public CacheControl cacheControl;
    public OkHttpClient httpClient;
    public Call call;
    public String dirPath;
    public String fileName;
    public String jsonBody;
    public HashMap<String, String> params;
    public HashMap files;
    public HashMap fields;
    public Object errorListener;
    public Object progressListener;
    public Object downloadListener;
    public Object dispatchFactory;
    public Object tickListener;
    public Object dialogMsg;

    public ApiClient(ApiRequest request) {
        method = 1;
        url = request.url;
        jsonBody = request.jsonBody;
        params = request.params;
        httpClient = request.client;
    }

    /**
     * The unused boolean only tells this GET overload apart from the download constructor.
     */
    public ApiClient(FormRequest request, boolean unused) {
        method = 0;
        url = request.getUrl();
        httpClient = request.client;
    }

    /**
     * Chains to the GET constructor for url and client, then overwrites method with 2 and adds the
     * target folder and file name.
     */
    public ApiClient(FormRequest request) {
        this(request, false);
        method = 2;
        dirPath = request.dirPath;
        fileName = request.fileName;
    }

    /**
     * The byte parameter only selects this overload; like the download constructor it reuses the
     * GET setup before switching method to 3.
     */
    public ApiClient(FormRequest request, byte unused) {
        this(request, false);
        method = 3;
        files = request.files;
        fields = request.fields;
    }

    public String getUrl() {
        return url;
    }

    public RequestBody getRequestBody() {
        // A JSON body takes precedence; the form fields in params are used only when no JSON was
        // set.
        if (jsonBody != null) {
            return RequestBody.create(jsonBody, MediaType.get("application/json; charset=utf-8"));
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are skipped, so params {a="1", b=null} sends just a=1. params must be
            // non-null here, and only the POST constructor sets it.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        return form.build();
    }

    public MultipartBody getMultipartBody() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object key : fields.keySet()) {
            // Each field's text is taken from the value of its NamedValue.
            body.addFormDataPart((String) key, ((NamedValue) fields.get(key)).value);
        }
        for (Object key : files.keySet()) {
            // A key maps to a list of FileParts, so two files under one key become two parts with
            // the same field name, each labelled with its own file name.
            for (Object part : (List) files.get(key)) {
                File file = ((FilePart) part).file;
                body.addFormDataPart((String) key, file.getName(),
                        RequestBody.create(file, MediaType.get("application/octet-stream")));
            }
        }
        return body.build();
    }

    public void execute(Object listener) {
        submit(listener);
    }

    /** enqueue asks for the reply as text (a listener that also takes JSON gets the text). */
    boolean asString;

    public void enqueue(Object listener) {
        asString = true;
        submit(listener);
    }

    public void enqueueCallback(Object listener) {
        submit(listener);
    }

    public void fetchJson(Object listener) {
        submit(listener);
    }

    /**
     * A download: the file is saved and downloadListener told.
     */
    public void startDownload() {
        submit(downloadListener);
    }

    void submit(final Object listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                SdkException error = null;
                try {
                    // The call is chosen by method: 2 uses the retrying call, 3 the streaming one,
                    // and any other code the one with a request body.
                    Response response = method == 2 ? HttpClientUtils.executeWithRetry(ApiClient.this)
                            : method == 3 ? HttpClientUtils.executeStreaming(ApiClient.this)
                            : HttpClientUtils.executeWithBody(ApiClient.this);
                    // Downloads do not read the body, so their reply stays null.
                    if (method != 2) {
                        body = response.body().string();
                    }
                    // The body is read before the status check, so a 404 whose body is "not found"
                    // gives the message "HTTP 404 not found".
                    if (!response.isSuccessful()) {
                        error = new SdkException("HTTP " + response.code() + " " + body);
                    }
                    response.close();
                } catch (Exception e) {
                    // An SdkException is passed on unchanged; any other exception is wrapped in
                    // one.
                    error = e instanceof SdkException ? (SdkException) e : new SdkException(e);
                }
                // Copied into finals so the anonymous Runnable posted to the main thread can
                // capture them.
                final String reply = body;
                final SdkException failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(listener, reply, failure);
                    }
                });
            }
        });
    }

    void deliver(Object listener, String reply, SdkException error) {
        // Set before any callback runs, whichever path follows.
        done = true;
        if (error != null) {
            if (listener instanceof BidListener) {
                ((BidListener) listener).onBid(error);
            } else if (listener instanceof JsonListener) {
                ((JsonListener) listener).onError(error);
            } else if (listener instanceof DownloadListener) {
                ((DownloadListener) listener).onError(error);
            } else if (listener instanceof ResponseListener) {
                ((ResponseListener) listener).onResponse(null);
            }
            return;
        }
        // A DownloadListener hears completion only for method 2; for other methods it gets no
        // success callback here.
        if (listener instanceof DownloadListener && method == 2) {
            ((DownloadListener) listener).onDownloadComplete();
            return;
        }
        // Parsing is tried only when the trimmed text starts with "{", so " {\"ok\":1}" is parsed
        // while "[1]" or plain text goes on to the text path.
        if (listener instanceof JsonListener && !asString && reply.trim().startsWith("{")) {
            try {
                ((JsonListener) listener).onResponse(new JSONObject(reply));
                return;
            } catch (org.json.JSONException e) {
                e.printStackTrace();
                // When parsing fails, a listener that is also a BidListener or ResponseListener
                // falls through and gets the raw text; a JSON-only listener gets onError instead.
                if (!(listener instanceof BidListener) && !(listener instanceof ResponseListener)) {
                    ((JsonListener) listener).onError(new SdkException(e));
                    return;
                }
            }
        }
        // The text path: it is reached for enqueue, for non-object replies, or after a failed
        // parse.
        if (listener instanceof BidListener) {
            ((BidListener) listener).onMessage(reply);
        } else if (listener instanceof ResponseListener) {
            ((ResponseListener) listener).onResponse(reply);
        }
    }

    // Progress stops being forwarded once the reply is delivered
    public boolean done;
}
