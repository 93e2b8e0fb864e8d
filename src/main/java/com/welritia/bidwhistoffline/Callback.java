package com.welritia.bidwhistoffline;

/** Told that an image request finished and its image is shown (RequestBuilder.into). */
public interface Callback {
    void onSuccess();
}
