/*
 * Immutable settings bundle of a Context, a name, a SchemaOpenHelper callback and two boolean
 * options, all fixed at construction.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

public final class DatabaseConfig2 {
    public final Context context;
    public final String name;
    public final SchemaOpenHelper callback;
    public final boolean optionEnabled;
    public final boolean extraOptionEnabled;

    public DatabaseConfig2(Context context, String name, SchemaOpenHelper callback, boolean z, boolean z2) {
        // Context and callback pass through NullChecks.checkParameter before any field is
        // assigned; name is not checked, so it may be null.
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.optionEnabled = z;
        this.extraOptionEnabled = z2;
    }
}
