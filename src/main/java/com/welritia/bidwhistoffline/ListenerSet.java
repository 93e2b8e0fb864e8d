/*
 * Combines ScopeHolder and Transformer2 into one type without adding members.
 */
package com.welritia.bidwhistoffline;

public interface ListenerSet extends ScopeHolder, Transformer2 {
}
