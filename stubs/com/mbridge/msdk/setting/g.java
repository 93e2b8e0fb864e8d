// Stand-in for the Mintegral SDK's app settings (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.mbridge.msdk.setting;

public class g {
}
