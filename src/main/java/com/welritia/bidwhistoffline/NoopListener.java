/*
 * Builds one Bundle from an event type, an application id and a list of events, then delivers it
 * through a service connection whose callback sends it and drops the binding. The boolean result
 * only tells whether the bind request was made. Delivery happens later in onServiceConnected, and
 * a failure there is printed, not returned to the caller.
 */
package com.welritia.bidwhistoffline;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands app events to the Facebook app's receiver service on this device (DelayedTouchTask kind 7):
 * binds to it, sends one Bundle through ReceiverServiceProxy and unbinds. Without that app nothing is sent.
 */
public final class NoopListener {
    public static final NoopListener INSTANCE = new NoopListener();

    /** Returns whether the receiver service could be bound. */
    public boolean dispatch(AppEventType type, String applicationId, List events) {
        // When appContext is null the call returns false before any intent or Bundle is built.
        Context context = PreferenceManager.appContext;
        if (context == null) {
            return false;
        }
        Intent intent = new Intent("ReceiverService").setPackage("com.facebook.katana");
        // A null from resolveService means no matching service is installed, so binding is not
        // attempted at all.
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("event_name", type.toString());
        bundle.putString("app_id", applicationId);
        ArrayList<Bundle> list = new ArrayList<>();
        // Each element is cast to OooO0o0, so a list holding any other type throws
        // ClassCastException before any bind. Each copy of an event's params also gets that
        // event's name under _eventName.
        for (Object e : events) {
            com.facebook.appevents.OooO0o0 event = (com.facebook.appevents.OooO0o0) e;
            Bundle b = new Bundle(event.params);
            b.putString("_eventName", event.name);
            list.add(b);
        }
        bundle.putParcelableArrayList("custom_events", list);
        // The result is bindService's own return value; true means only that the bind was
        // requested, not that the Bundle arrived.
        return context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ReceiverServiceProxy proxy = new ReceiverServiceProxy();
                proxy.remote = service;
                try {
                    proxy.sendBundle(bundle);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Unbinding right after the one send makes each connection single-use, so the next
                // dispatch binds again from scratch.
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
