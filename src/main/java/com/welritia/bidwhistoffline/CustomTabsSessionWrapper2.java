/*
 * Final subclass of TabsClient that only forwards the service binder and component name to its
 * superclass.
 */
package com.welritia.bidwhistoffline;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSessionWrapper2 extends TabsClient {
    public CustomTabsSessionWrapper2(ICustomTabsService service, ComponentName componentName) {
        super(service, componentName);
    }
}
