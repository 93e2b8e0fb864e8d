package com.welritia.bidwhistoffline;

import android.content.Context;
import java.util.List;

/**
 * Small arithmetic and string-building steps the compiler split out of the game screens: the
 * Bezier path of a thrown card, screen-scaled margins, and the "S-10-A" card-code rebuilding.
 */
public class BezierMath {
    private BezierMath() {
    }

    /** {@code (a * b + c) * d}: one weighted step of De Casteljau's construction. */
    public static float blend(float a, float b, float c, float d) {
        return ((a * b) + c) * d;
    }

    /** {@code value * ref / base + offset}: a length scaled from the 1280-wide reference screen, plus an offset. */
    public static int computeX(int value, int ref, int base, int offset) {
        return ((value * ref) / base) + offset;
    }

    public static int scaleMargin(int value, int ref, int base, int offset) {
        return computeX(value, ref, base, offset);
    }

    /** {@code (hash + value.hashCode()) * multiplier}. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** {@code s.replace(a, aWith).replace(b, bWith)}. */
    public static String stripChars(String s, String a, String aWith, String b, String bWith) {
        return s.replace(a, aWith).replace(b, bWith);
    }

    public static String replaceTwice(String s, String a, String aWith, String b, String bWith) {
        return stripChars(s, a, aWith, b, bWith);
    }

    /** Appends {@code s.substring(from)} and returns the whole text. */
    public static String appendFrom(int from, String s, StringBuilder sb) {
        sb.append(s.substring(from));
        return sb.toString();
    }

    /** {@code s[from, to) + separator + s[to..]}. */
    public static String buildPrefix(int from, int to, String s, String separator, StringBuilder sb) {
        sb.append(s.substring(from, to));
        sb.append(separator);
        sb.append(s.substring(to));
        return sb.toString();
    }

    public static String joinWithSeparator(int from, int to, String s, String separator, StringBuilder sb) {
        return buildPrefix(from, to, s, separator, sb);
    }

    /** Adds {@code prefix + value} to the list and returns the next index. */
    @SuppressWarnings("unchecked")
    public static int addWithPrefix(String prefix, String value, List list, int index, int step) {
        list.add(prefix + value);
        return index + step;
    }

    // Whether a stored work state is a final one (succeeded 2, failed 3, cancelled 5)
    public static boolean isFinished(int state) {
        return state == 2 || state == 3 || state == 5;
    }
}
