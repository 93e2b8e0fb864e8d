/*
 * Static holder for a flag computed once at class load and for a Method and an initialized flag,
 * neither of which is set here.
 */
package com.welritia.bidwhistoffline;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static final boolean isSdkAtLeast27 = Build.VERSION.SDK_INT >= 27;
    public static Method method;
    public static boolean initialized;
}
