/*
 * Declares a single method that returns a raw, untyped Iterator.
 */
package com.welritia.bidwhistoffline;

import java.util.Iterator;

public interface ClosableIterable {
    Iterator iterator();
}
