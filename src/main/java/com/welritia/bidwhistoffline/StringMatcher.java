/*
 * Single-method test of whether a string matches; implementers define the rule.
 */
package com.welritia.bidwhistoffline;

public interface StringMatcher {
	boolean matches(String value);
}
