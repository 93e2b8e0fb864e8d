/*
 * Tracks live activities through lifecycle callbacks in a list ordered by when each was last
 * created or resumed. topActivity therefore returns the most recently resumed or created activity
 * that has not yet been destroyed, or null when none is left.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/** Keeps the app's live activities, the newest last (registered by UiHandler.init). */
public final class SchedulerExecutor implements Application.ActivityLifecycleCallbacks {
    public final LinkedList<Activity> activities = new LinkedList<>();

    public Activity topActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing before adding keeps each activity in the list at most once and moves a
        // returning one to the end; for example, list A, B followed by A resuming gives B, A.
        activities.remove(activity);
        activities.addLast(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.addLast(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
