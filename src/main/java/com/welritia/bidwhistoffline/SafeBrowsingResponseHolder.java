/*
 * Holds a safe-browsing response either as the platform SafeBrowsingResponse or as its
 * support-library boundary interface; both fields start null.
 */
package com.welritia.bidwhistoffline;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class SafeBrowsingResponseHolder extends BaseEmptyHelper {
    public SafeBrowsingResponse response;
    public SafeBrowsingResponseBoundaryInterface boundaryResponse;
}
