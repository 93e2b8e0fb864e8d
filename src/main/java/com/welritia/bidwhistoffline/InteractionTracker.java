package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashSet;

/**
 * Click tracking of labelled views (TaskRunnable6 kind 21): each view gets, once, an accessibility
 * delegate that logs its clicks (its text and screen) to the app events log; the view's own click
 * handling is left as it is.
 */
public final class InteractionTracker {
    public static final HashSet<Integer> trackedViews = new HashSet<>();

    public static void attach(final View view, View rootView, final String activityName) {
        if (!trackedViews.add(System.identityHashCode(view))) {
            return;
        }
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    com.facebook.OooO0OO.OooOo00(com.facebook.OoooO.APP_EVENTS, activityName,
                            "click: " + ViewJsonEncoder.getText(host));
                }
                super.sendAccessibilityEvent(host, eventType);
            }
        });
    }
}
