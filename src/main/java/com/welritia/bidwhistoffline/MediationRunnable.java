/*
 * Defers one of five static operations on the mediation adapter class so that it can be posted as
 * a Runnable. The stored adapter, response parameters and activity are passed through unchanged to
 * whichever operation runs.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;

import com.applovin.impl.mediation.g;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class MediationRunnable implements Runnable
{
    public  final int action;
    public  final g adapter;
    public  final MaxAdapterResponseParameters responseParameters;
    public  final Activity activity;

    /**
     * The action comes last in the argument list here but is assigned first, so check the argument
     * order at call sites.
     */
    public MediationRunnable( g adapter, MaxAdapterResponseParameters responseParameters, Activity activity, int action)
    {
        this.action = action;
        this.adapter = adapter;
        this.responseParameters = responseParameters;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // The action index selects which adapter operation to run.
        switch (action) {

            case 0:
                 g.OooOO0o(adapter, responseParameters, activity);
                 break;

            case 1:
                 g.OooOO0(adapter, responseParameters, activity);
                 break;

            case 2:
                g.OooO00o(adapter, responseParameters, activity);
                break;

            case 3:
                g.OooO(adapter, responseParameters, activity);
                break;

            // Any action outside 0 to 3, negative values included, runs this operation instead of
            // being rejected.
            default:
                g.OooO0Oo(adapter, responseParameters, activity);
                break;
        }

    }
}
