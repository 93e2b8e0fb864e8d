package com.welritia.bidwhistoffline;

/** String joining used by generated binding code for expressions such as {@code value + "%"}. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
