package com.welritia.bidwhistoffline;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield of the analytics code: a method that throws marks its object (or class) as
 * crashing; from then on the guarded methods of that object return at once. The throwable is
 * logged, never rethrown. Until the shield is enabled (once the SDK's crash-shield check passed),
 * a throwable is dropped without marking anything.
 */
public class CrashGuard {
    private static final String TAG = "CrashGuard";
    public static volatile boolean enabled;
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private CrashGuard() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static boolean isDisabled(Object o) {
        return isObjectCrashing(o);
    }

    public static boolean shouldSkip(Object o) {
        return isObjectCrashing(o);
    }

    public static boolean isCrashing(Object o) {
        return isObjectCrashing(o);
    }

    public static boolean isCrashed(Object o) {
        return isObjectCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        if (!enabled) {
            return;
        }
        crashingObjects.add(o);
        Log.w(TAG, "Disabled " + (o instanceof Class ? ((Class<?>) o).getName() : o.getClass().getName()) + " after a crash", e);
    }

    public static void handle(Object o, Throwable e) {
        handleThrowable(o, e);
    }

    public static void report(Object o, Throwable e) {
        handleThrowable(o, e);
    }

    public static void reportFailure(Object o, Throwable e) {
        handleThrowable(o, e);
    }

    public static void recordFailure(Object o, Throwable e) {
        handleThrowable(o, e);
    }

    public static void logError(Object o, Throwable e) {
        handleThrowable(o, e);
    }

    public static void handleCrash(Object o, Throwable e) {
        handleThrowable(o, e);
    }
}
