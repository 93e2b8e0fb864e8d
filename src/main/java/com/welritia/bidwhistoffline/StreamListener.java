package com.welritia.bidwhistoffline;

import java.io.IOException;

import okhttp3.Response;

/** Hears how an HTTP call ended: a failure, or the response. */
public interface StreamListener {
    void onFailure(CloneableMarker call, IOException e);

    void onResponse(CloneableMarker call, Response response);
}
