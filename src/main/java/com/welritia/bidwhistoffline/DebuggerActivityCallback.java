/*
 * Receives an Activity from a callback and hands it, with two stored holders, to one of two static
 * setup methods, chosen by a case number fixed at construction.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.r.b {
    public final int caseId;
    public final com.applovin.impl.z adUnitHolder;
    public final com.applovin.impl.sdk.j debuggerHolder;

    public DebuggerActivityCallback(com.applovin.impl.z adUnitHolder, com.applovin.impl.sdk.j debuggerHolder, int i) {
        this.caseId = i;
        this.adUnitHolder = adUnitHolder;
        this.debuggerHolder = debuggerHolder;
    }

    @Override
    public final void a(Activity activity) {
        // Case 0 expects the ad unit detail screen and any other id expects the waterfalls list
        // screen. The cast runs before the static call, so an activity of the wrong type throws
        // ClassCastException before either holder is passed on.
        switch (this.caseId) {
            case 0:
                MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
                com.applovin.impl.c0.OooO00o(this.adUnitHolder, this.debuggerHolder, maxDebuggerAdUnitDetailActivity);
                return;
            default:
                MaxDebuggerAdUnitWaterfallsListActivity maxDebuggerAdUnitWaterfallsListActivity = (MaxDebuggerAdUnitWaterfallsListActivity) activity;
                com.applovin.impl.c0.OooO0O0(this.adUnitHolder, this.debuggerHolder, maxDebuggerAdUnitWaterfallsListActivity);
                return;
        }
    }
}
