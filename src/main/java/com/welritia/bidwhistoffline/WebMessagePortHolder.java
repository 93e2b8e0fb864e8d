package com.welritia.bidwhistoffline;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/** One port that came with a posted web message, as the WebView hands it over (DispatchHolder wraps each). */
public final class WebMessagePortHolder {
    public WebMessagePortBoundaryInterface secondary;
}
