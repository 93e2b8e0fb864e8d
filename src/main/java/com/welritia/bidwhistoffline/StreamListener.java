package com.welritia.bidwhistoffline;

import java.io.IOException;

/** Hears how an HTTP call ended: a failure, or the response. */
public interface StreamListener {
    void onFailure(CloneableMarker call, IOException e);

    void onResponse(CloneableMarker call, HttpResponse response);
}
