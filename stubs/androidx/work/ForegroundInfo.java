// Stand-in for WorkManager's ForegroundInfo (work-runtime is served, but the app's lambda groups call WorkManager's
// internals under shrunk names and forms that the published classes lack): what a worker running in the foreground
// shows (TaskRunnable2, ForegroundStartTask).
package androidx.work;

import android.app.Notification;

public final class ForegroundInfo {
    private final int notificationId;
    private final Notification notification;
    private final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public Notification getNotification() {
        return notification;
    }

    public int getForegroundServiceType() {
        return foregroundServiceType;
    }
}
