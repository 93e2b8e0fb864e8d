// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// the screen a full-screen ad is shown in (the app recognises it by type).
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
