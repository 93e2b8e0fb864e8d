/*
 * Static checks and small helpers that mostly forward to NullChecks, Room's CursorUtil and
 * AppCompatResources, giving those calls the names other code uses.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.room.util.CursorUtil;

/**
 * The checks of {@link NullChecks} (Kotlin's Intrinsics role) under the name other copies call,
 * with Room's cursor column look-ups and a few Kotlin helpers beside them.
 */
public class Preconditions2 extends NullChecks {
    protected Preconditions2() {
    }

    /**
     * Throws a message-less NullPointerException on null and otherwise returns the same value, so
     * the check can wrap an expression inline.
     */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's {@code ==}: equality by {@code equals}. */
    public static boolean checkSame(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Three-way compare that yields exactly -1, 0 or 1; for example, compareLongs(3, 7) gives -1
     * and compareLongs(7, 7) gives 0.
     */
    public static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static int compareUnsigned(long a, long b) {
        return compareLongs(a, b);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /**
     * Unlike getColumnIndex, which gives -1 for a missing column, this look-up throws when the
     * column is absent.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
