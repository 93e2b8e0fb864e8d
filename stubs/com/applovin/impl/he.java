// Stand-in for the AppLovin SDK's internal mediated full-screen ad (the SDK is not served and its
// network is not reachable here): only its type is named, by the reward dispatch (mediation.OooO0o).
package com.applovin.impl;

public class he {
    public final String adUnitId;

    public he(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
