package com.welritia.bidwhistoffline;

import java.util.List;

public final class ListHelper {
    /** The entry fromEnd places from the end: 1 is the last one. */
    public static Object getFromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }
}
