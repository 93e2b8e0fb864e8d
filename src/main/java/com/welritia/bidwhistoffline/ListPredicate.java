/*
 * Declares a boolean test over two ArrayLists.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;

public interface ListPredicate {
    boolean test(ArrayList first, ArrayList second);
}
