/*
 * Carries a web resource error either as a platform WebResourceError or as its boundary-interface
 * form; both fields start null.
 */
package com.welritia.bidwhistoffline;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

public final class WebResourceErrorInfo extends BaseWebResourceError {
  
  public WebResourceError error;

  public WebResourceErrorBoundaryInterface errorBoundary;
}
