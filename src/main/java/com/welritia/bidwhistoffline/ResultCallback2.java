package com.welritia.bidwhistoffline;

/**
 * Callback for a request that ends either in failure with an AdEvent or in success with a result.
 */
public interface ResultCallback2 {
    void onFailure(AdEvent adError);

    void onSuccess(leftScoreText iGenericRtbRequestResult2);
}
