package com.welritia.bidwhistoffline;

import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * A GET request (query parameters from addParam), a download into dirPath/fileName, or, built
 * with an int, a multipart upload of files and fields. new ApiClient(request, ...) runs it.
 */
public final class FormRequest {
    public String url;
    public final HashMap<String, String> query = new HashMap<>();
    public String dirPath;
    public String fileName;
    public final HashMap files = new HashMap();
    public final HashMap fields = new HashMap();
    public String tag;
    public int priority;
    public int requestType;
    public int retries;
    public OkHttpClient client;

    public FormRequest(String url) {
        this.url = ServerAddress.resolve(url);
    }

    public FormRequest(String url, String dirPath, String fileName) {
        this(url);
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * A multipart upload to the server's upload endpoint.
     */
    public FormRequest(int requestType) {
        this("https://api.example:3000/upload");
        this.requestType = requestType;
    }

    public void addParam(String key, String value) {
        query.put(key, value);
    }

    public FormRequest prepare() {
        return this;
    }

    public String getUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (String key : query.keySet()) {
            builder.addQueryParameter(key, query.get(key));
        }
        return builder.build().toString();
    }
}
