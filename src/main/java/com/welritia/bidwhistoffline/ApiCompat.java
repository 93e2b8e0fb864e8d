/*
 * Static one-call forwarders to framework methods for view inspection, notification delegation,
 * WebView, CoordinatorLayout attribute saving and service binding. Each method takes its target
 * object as the first argument, passes the rest through, and keeps no state. The two notification
 * methods form a pair: one sets the delegate and the other clears it.
 */
package com.welritia.bidwhistoffline;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

public abstract class ApiCompat {
    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        // Returns the id that the mapper assigns to the property named "iconPadding", with i as
        // that property's attribute id.
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Makes the Google Play services package this app's notification delegate;
        // resetGmsNotificationDelegate clears it again.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearRenderProcessClient(WebView webView) {
        // Passing null removes whatever render-process client the WebView had.
        webView.setWebViewRenderProcessClient(null);
    }

    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The default style attribute is R.attr.coordinatorLayoutStyle and the default style
        // resource is 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The framework overload takes the flags i before the executor and the connection last, so
        // the parameter order here differs from the call.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void resetGmsNotificationDelegate(NotificationManager notificationManager) {
        // Null clears the delegate set by setGmsNotificationDelegate.
        notificationManager.setNotificationDelegate(null);
    }
}
