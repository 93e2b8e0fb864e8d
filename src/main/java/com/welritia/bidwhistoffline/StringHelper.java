package com.welritia.bidwhistoffline;

/** String joining used by generated binding code for expressions such as {@code value + "%"}. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Copies text from start, putting the separator before position at. */
    public static String insertSeparator(String text, int start, StringBuilder sb, String separator, int at) {
        return sb.append(text, start, at).append(separator).append(text.substring(at)).toString();
    }
}
