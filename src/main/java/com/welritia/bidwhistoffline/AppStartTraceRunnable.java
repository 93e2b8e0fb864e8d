/*
 * Wraps one of four static AppStartTrace calls on a stored trace as a Runnable, so the call can be
 * posted to another thread, with the type field picking which call runs.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceRunnable implements Runnable {

    public final int type;
    
    public final AppStartTrace trace;
    
    public AppStartTraceRunnable(AppStartTrace trace,int type) {
        super();
        this.type = type;
        this.trace=trace;
    }

    @Override
    public final void run(){
        // Types 0, 1 and 2 each have their own call; any other value, such as 3, falls through to
        // the default call.
        switch (type) {
            case 0: {
                AppStartTrace.OooO0o(trace);
                break;
            }
            case 1: {
                AppStartTrace.OooO0Oo(trace);
                break;
            }
            case 2: {
                AppStartTrace.OooO0o0(trace);
                break;
            }
            default: {
                AppStartTrace.OooO0OO(trace);
                break;
            }
        }
    }
}
