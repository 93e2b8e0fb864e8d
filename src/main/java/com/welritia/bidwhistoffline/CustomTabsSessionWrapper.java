/*
 * Wraps a custom tabs service binder with its callback and component so that string messages can
 * be posted to the service one at a time under a shared lock.
 */
package com.welritia.bidwhistoffline;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSessionWrapper {
    public final CallbackChannel callback;
    public final ComponentName componentName;
    public final Object lock = new Object();
    public final ICustomTabsService service;

    public CustomTabsSessionWrapper(ICustomTabsService service, CallbackChannel callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    public final void sendMessage(String message) {
        Bundle bundle = new Bundle();
        // Posts are serialized on lock, and a RemoteException, such as the remote process having
        // died, drops the message without telling the caller.
        synchronized (lock) {
          try {
              service.postMessage(callback, message, bundle);
          } catch (RemoteException e) {
              return;
          }
        }
    }
}
