package com.welritia.bidwhistoffline;

/** Appends part of a string and a separator to a builder. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder appendRange(String text, int start, int end, StringBuilder sb, String separator) {
        return sb.append(text, start, end).append(separator);
    }
}
