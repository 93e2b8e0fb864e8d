/*
 * Immutable pairing of an Android Context with an integer index; the constructor sets both fields
 * once.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

public final class ContextHolder
{
    public final int index;
    public final Context context;

    public ContextHolder(Context context, int index) {
        this.index = index;
        this.context = context;
    }
}
