/*
 * Ad error event for a null config response, reported as code 10003 and SDK_NOT_INITIALIZED.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk.SDKError;

public final class ConfigNullResponseError extends AdEvent {
  public ConfigNullResponseError() {
    super(10003, SDKError.OooO0O0.SDK_NOT_INITIALIZED, "Config: SDK response is null", null, null, null, 56, null);
  }
}
