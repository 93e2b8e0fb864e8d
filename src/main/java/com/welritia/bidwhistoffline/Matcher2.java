/*
 * Matchers test a model object with matches and build a MatchResult from two ints and
 * DigestOptions.
 */
package com.welritia.bidwhistoffline;

public interface Matcher2 {
    MatchResult match(Object obj, int i, int i2, DigestOptions digestOptions);

    boolean matches(Object obj);
}
