/*
 * Runnable that hands a stored CpuGaugeCollector and Timer to one of two static CpuGaugeCollector
 * methods, chosen by the kind fixed at construction.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final int kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Kind 0 calls OooO00o; every other value, negative ones included, falls through to
        // OooO0O0.
        switch (kind) {
            case 0:
                CpuGaugeCollector.OooO00o(collector, timer);
                return;
            default:
                CpuGaugeCollector.OooO0O0(collector, timer);
                return;
        }
    }
}
