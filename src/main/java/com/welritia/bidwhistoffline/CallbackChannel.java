/*
 * Each browser report is re-posted onto the main looper before the app's CustomTabsCallback sees
 * it, because the stub's methods are entered from binder calls off the UI thread. None of the five
 * overrides calls the callback directly.
 */
package com.welritia.bidwhistoffline;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * The callback a Custom Tabs session (CustomTabsSessionWrapper) hands the browser: what the browser
 * reports runs on the app's CustomTabsCallback on the main thread (extras and messages through ChannelTask).
 */
public final class CallbackChannel extends ICustomTabsCallback.Stub {
    /**
     * Tied to the main looper when the object is built, so the channel can be created on any
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CustomTabsCallback callback;

    public CallbackChannel(CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void extraCallback(String eventName, Bundle extras) {
        // The trailing 0 and 1 tell ChannelTask which of these two reports it carries.
        handler.post(new ChannelTask(this, eventName, extras, 0));
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        handler.post(new ChannelTask(this, message, extras, 1));
    }

    @Override
    public void onNavigationEvent(int event, Bundle extras) {
        handler.post(() -> callback.onNavigationEvent(event, extras));
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        handler.post(() -> callback.onMessageChannelReady(extras));
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
        handler.post(() -> callback.onRelationshipValidationResult(relation, origin, result, extras));
    }
}
