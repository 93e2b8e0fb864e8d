/*
 * Random-access list that can produce a mutable copy with a given capacity.
 */
package com.welritia.bidwhistoffline;

import java.util.List;
import java.util.RandomAccess;

public interface MutableIntList extends List, RandomAccess {
    MutableIntList mutableCopyWithCapacity(int capacity);
}
