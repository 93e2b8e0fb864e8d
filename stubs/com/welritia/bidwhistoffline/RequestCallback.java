// Stand-in for an ad SDK's internal request callback (the SDK is not served here): only its type is named,
// by BackgroundTask's kind 3.
package com.welritia.bidwhistoffline;

public interface RequestCallback {
}
