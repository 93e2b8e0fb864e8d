/*
 * Reads the Network that a scheduled job was given from its JobParameters.
 */
package com.welritia.bidwhistoffline;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkUtil {

    public static Network getNetwork(JobParameters params) {
        return params.getNetwork();
    }
}
