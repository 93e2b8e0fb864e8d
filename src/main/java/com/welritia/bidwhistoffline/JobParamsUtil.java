/*
 * Static pass-throughs that read which content authorities and URIs triggered a JobScheduler job
 * from its JobParameters.
 */
package com.welritia.bidwhistoffline;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobParamsUtil {
    public static String[] getTriggeredAuthorities(JobParameters parameters) {
        return parameters.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredUris(JobParameters parameters) {
        return parameters.getTriggeredContentUris();
    }
}
