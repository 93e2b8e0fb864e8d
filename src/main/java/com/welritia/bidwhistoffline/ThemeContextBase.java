/*
 * Abstract ContextWrapper created with no base context, plus a static check on whether a context's
 * resources are an AbstractBase.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemeContextBase extends ContextWrapper {
    public static final Object PLACEHOLDER = null;


    public static void ensureResources(Context context) {
        if (!(context.getResources() instanceof AbstractBase)) {
            context.getResources();
            int value = ConfigBase.DEFAULT_VALUE;
        }
    }

    protected ThemeContextBase() {
        super(null);
    }
}
