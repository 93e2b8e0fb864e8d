package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/** Small string joins used when building card codes and resource names. */
public final class CardStringHelper {
    private CardStringHelper() {
    }

    public static String concat(String prefix, int number) {
        return prefix + number;
    }

    public static String withIndex(String prefix, int index) {
        return prefix + index;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Replaces a with b, then c with d. */
    public static String replaceBoth(String text, String a, String b, String c, String d) {
        return text.replace(a, b).replace(c, d);
    }

    /** Adds prefix + value to the list and returns the next index. */
    public static int addPrefixedAndStep(String prefix, String value, ArrayList list, int index, int step) {
        list.add(prefix + value);
        return index + step;
    }

    /** Appends text from the given position on and returns the whole builder's text. */
    public static String appendFromAndBuild(String text, int from, StringBuilder sb) {
        sb.append(text.substring(from));
        return sb.toString();
    }
}
