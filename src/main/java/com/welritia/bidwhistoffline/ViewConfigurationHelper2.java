/*
 * Static wrappers that forward to the ViewConfiguration fling velocity queries taking an input
 * device id, an axis and a source. Those overloads were added in Android API level 34, so calls
 * need that level or higher.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public abstract class ViewConfigurationHelper2 {
    public static int getMaxFlingVelocity(@NonNull ViewConfiguration vc, int inputDeviceId, int axis, int source) {
        return vc.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getMinFlingVelocity(@NonNull ViewConfiguration vc, int inputDeviceId, int axis, int source) {
        return vc.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }
}
