// Stand-in for Play Billing's alternative-billing proxy activity (the billing 4.0.0 library served here lacks it):
// TypedCallbackAdapter's activity-result kind hands the dialog's result to its receiver (the app names the shrunk field).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Where the alternative-billing dialog's result is sent. */
    public ResultReceiver OooOO0o;
}
