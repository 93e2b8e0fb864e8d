/*
 * Starts a service in the foreground with an explicit foreground service type. A
 * ForegroundServiceStartNotAllowedException or SecurityException thrown by that call is caught and
 * goes no further. Either way the caller continues, whether or not the service actually entered
 * the foreground.
 */
package com.welritia.bidwhistoffline;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceHelper {
    public static void startForegroundCompat(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            DialogCallbackB logger = DialogCallbackB.getInstance();
            int tag = SystemForegroundService.OooOOOO;
            logger.getClass();
        } catch (SecurityException e2) {
            DialogCallbackB logger = DialogCallbackB.getInstance();
            int tag = SystemForegroundService.OooOOOO;
            logger.getClass();
        }
    }
}
