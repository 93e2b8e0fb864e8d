/*
 * Static guards that throw when a value is null, plus small equality, comparison and string
 * helpers. The null checks that throw through sanitizeStackTrace first strip this class's own
 * frames, so the trace starts at the caller. throwParameterIsNull also reads the live call stack
 * to name, in its message, the first method outside this class. Several methods are aliases that
 * delegate unchanged to one implementation, so they behave identically.
 */
package com.welritia.bidwhistoffline;

import java.util.Arrays;

/**
 * Null and equality checks in the role of Kotlin's Intrinsics, called under this name by the
 * library copies (Kotlin, coroutines, RxJava, OkHttp, WorkManager, Facebook) the app holds.
 */
public class NullChecks {
    /**
     * Protected, so the class cannot be created from other packages but can still be subclassed.
     */
    protected NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(), NullChecks.class.getName());
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(message), NullChecks.class.getName());
        }
    }

    /**
     * The three aliases below call this method, so all of them throw the same message built by
     * throwParameterIsNull.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throwParameterIsNull(paramName);
        }
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(expression + " must not be null"), NullChecks.class.getName());
        }
    }

    /**
     * The message text matches checkNotNullExpressionValue, but this method throws
     * IllegalStateException instead of NullPointerException.
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw sanitizeStackTrace(new IllegalStateException(expression + " must not be null"), NullChecks.class.getName());
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Unlike the checks above, this exception keeps its full stack trace, including this method's
     * own frame.
     */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Throws IllegalArgumentException: for name "id" the message is "Required value was null: id".
     */
    public static <T> T requireNotNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null: " + name);
        }
        return value;
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first argument's equals decides, so swapping the
        // arguments can change the result.
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(int a, int b) {
        // Returns exactly -1, 0 or 1 without subtracting, so extreme values cannot overflow; for
        // example compare(3, 7) is -1.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static int compareInts(int a, int b) {
        return compare(a, b);
    }

    /** {@code prefix + value}. */
    public static String concat(Object value, String prefix) {
        // The value is passed first but printed last: concat(5, "n=") gives "n=5", and a null
        // value prints as "null".
        return prefix + value;
    }

    /** {@code prefix + value}. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw sanitizeStackTrace(new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized"), NullChecks.class.getName());
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwParameterIsNull(String paramName) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String me = NullChecks.class.getName();
        // The first loop skips the frames ahead of this class, such as the getStackTrace call
        // itself. The second loop skips this class's own frames, for example checkParameter,
        // checkNotNullParameter and throwParameterIsNull. The frame left is the method that passed
        // the null, or "?" if the stack runs out.
        int i = 0;
        while (i < stack.length && !stack[i].getClassName().equals(me)) {
            i++;
        }
        while (i < stack.length && stack[i].getClassName().equals(me)) {
            i++;
        }
        String where = i < stack.length ? stack[i].getClassName() + "." + stack[i].getMethodName() : "?";
        throw sanitizeStackTrace(new NullPointerException("Parameter specified as non-null is null: method " + where + ", parameter " + paramName), me);
    }

    /** Drops the frames up to and including the last one of {@code classNameToDrop}. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        // Keeps the last match, not the first. For a trace [NullChecks.checkNotNull, Caller.run,
        // ...], last is 0 and the result starts at Caller.run. With no match, last stays -1 and
        // the whole trace is kept.
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
