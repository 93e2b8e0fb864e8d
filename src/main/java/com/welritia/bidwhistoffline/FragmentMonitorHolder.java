/*
 * Holds one FragmentStateMonitor in a final field for code that takes this holder.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.perf.application.FragmentStateMonitor;

public final class FragmentMonitorHolder {
    public final FragmentStateMonitor monitor;

    public FragmentMonitorHolder(FragmentStateMonitor monitor)
    {
        this.monitor = monitor;
    }
}
