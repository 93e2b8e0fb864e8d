package com.welritia.bidwhistoffline;

public final class BidUtils {
    /** A resource name built from a prefix and an index, such as "table_card" + 3. */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
