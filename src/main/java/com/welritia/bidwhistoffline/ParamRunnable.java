/*
 * Bundles a target object, a flag and a timestamp so that one of three static calls can run later
 * as a Runnable; action selects both the call and the class that target is cast to.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.sdk.q;
import com.applovin.impl.t9;
import com.applovin.impl.u9;

public final class ParamRunnable implements Runnable
{
    public  final int action;
    public  final Object target;
    public  final boolean flag;
    public  final long timestamp;

    public ParamRunnable(Object target, boolean flag, long timestamp, int action)
    {
        this.action = action;
        this.target = target;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public final void run()
    {
        switch (action) {
            case 0:

                q.OooO0O0((q) target, flag, timestamp);
                break;

            case 1:
                t9.OooOO0O((t9) target, flag, timestamp);
                break;

             // Every action other than 0 or 1 casts target to u9, so a target of any other class
             // throws ClassCastException when run.
             default:
                 u9.OooOO0O((u9) target, flag, timestamp);
                break;
        }

    }
}
