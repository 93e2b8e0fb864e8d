// Stand-in for the Facebook SDK's fetched app settings (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.facebook.internal;

public class OooOo0o {
    public boolean OooO;
}
