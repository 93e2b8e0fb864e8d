/*
 * A Runnable that defers one of six DispatchHost.Actions steps, chosen by a fixed index, so the
 * step can be posted to a thread or handler and run later against the same host.
 */
package com.welritia.bidwhistoffline;

public final class DispatchRunnable7 implements Runnable {
    public final int index;
    public final DispatchHost host;

    public DispatchRunnable7(DispatchHost host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public void run() {
        // Indices 0 through 4 map to step0 through step4; any other value, including negatives or
        // 5 and above, falls through to step5.
        switch (index) {
            case 0 -> DispatchHost.Actions.step0(host);
            case 1 -> DispatchHost.Actions.step1(host);
            case 2 -> DispatchHost.Actions.step2(host);
            case 3 -> DispatchHost.Actions.step3(host);
            case 4 -> DispatchHost.Actions.step4(host);
            default -> DispatchHost.Actions.step5(host);
        }
    }
}
