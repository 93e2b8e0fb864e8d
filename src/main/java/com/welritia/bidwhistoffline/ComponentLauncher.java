/*
 * Thin subclass that passes a context and a class straight to ComponentHolder and adds no
 * behavior.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

public final class ComponentLauncher extends ComponentHolder {

    public ComponentLauncher(Context context, Class cls) {

        super(context, cls);
    }
}
