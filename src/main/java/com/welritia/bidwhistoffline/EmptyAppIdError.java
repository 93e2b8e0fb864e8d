/*
 * An ad event for an invalid app ID, carrying the message "App ID is empty".
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk.SDKError;

public final class EmptyAppIdError extends AdEvent {
   public EmptyAppIdError() {
      super((Integer)2, SDKError.OooO0O0.INVALID_APP_ID, "App ID is empty", null, null, null, 56, null);
   }
}
