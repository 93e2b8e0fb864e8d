/*
 * Predicate that returns false for null and throws ClassCastException for any non-null argument.
 */
package com.welritia.bidwhistoffline;

import java.util.function.Predicate;

public final class NullPredicate implements Predicate<Object> {

    @Override
    public final boolean test(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
        return false;
    }
}
