// Stand-in for Unity Ads' ad screen (the SDK is not served): the app only recognises it by type.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
