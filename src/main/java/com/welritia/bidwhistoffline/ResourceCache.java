package com.welritia.bidwhistoffline;

import android.util.TypedValue;

/**
 * The per-thread value holder of resource lookups (as ResourcesCompat keeps one, private in the served
 * library); AlertDialogBuilder reads it before loading the coin drawable.
 */
public final class ResourceCache {
    public static final ThreadLocal<TypedValue> LOCAL = new ThreadLocal<>();
}
