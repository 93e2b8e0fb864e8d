// Stand-in for an ad SDK's internal request listener (the SDK is not served here): told by RequestTask that
// a request failed.
package com.welritia.bidwhistoffline;

public interface RequestListener {
    void onRequestFailed(String url);
}
