/*
 * Declares one method that compares keys using a DigestOptions argument and returns an int.
 */
package com.welritia.bidwhistoffline;

public interface KeyComparator extends ComparatorBase {
    int compareKeys(DigestOptions digestOptions);
}
