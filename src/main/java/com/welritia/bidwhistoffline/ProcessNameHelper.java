/*
 * Returns the current process name from Application.getProcessName() through a shared singleton,
 * passing it through a non-null check.
 */
package com.welritia.bidwhistoffline;

import android.app.Application;

public final class ProcessNameHelper {
    public static final ProcessNameHelper INSTANCE = new ProcessNameHelper();

    public final String getProcessName2() {
        String processName = Application.getProcessName();
        NullChecks.checkNotNullValue(processName, "getProcessName()");
        return processName;
    }
}
