/*
 * Builds an ad-event error for a failed asset download, with a message that joins the url, error
 * code and error message. The second constructor sets errorCode, placementId or errorMessage to
 * null when mask bit 2, 4 or 8 is set.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk.SDKError;

public final class AssetDownloadException extends AdEvent {
    public AssetDownloadException(String url, Integer errorCode, String placementId, String errorMessage) {
        super(Integer.valueOf(117), SDKError.OooO0O0.ASSET_FAILED_STATUS_CODE, "Asset fail to download: " + url + ", Error code:" + errorCode + ", Error message: " + errorMessage, placementId, null, null, 48, null);
        NullChecks.checkNotNullParameter(url, "url");
    }

    public AssetDownloadException(String url, Integer errorCode, String placementId, String errorMessage, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(url, (mask & 2) != 0 ? null : errorCode, (mask & 4) != 0 ? null : placementId, (mask & 8) != 0 ? null : errorMessage);
    }
}
