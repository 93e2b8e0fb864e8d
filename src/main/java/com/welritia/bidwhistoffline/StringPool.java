package com.welritia.bidwhistoffline;

/** String building the code shares: one builder, and a message with a number appended. */
public final class StringPool {
    public static final StringBuilder builder = new StringBuilder();

    public static String concatStringInt(int value, String message) {
        return message + value;
    }
}
