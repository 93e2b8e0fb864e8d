package com.welritia.bidwhistoffline;

/** Appends to a string builder and returns its text, or a builder holding a number between two texts. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static StringBuilder wrapInt(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
