/*
 * Returns a Notification.Action's icon through the platform getIcon call.
 */
package com.welritia.bidwhistoffline;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationIcons {
    public static Icon getActionIcon(Notification.Action action) {
        return action.getIcon();
    }
}
