/*
 * Declares a chain of context entries that can be folded, searched by key, reduced by a key, or
 * joined with another chain.
 */
package com.welritia.bidwhistoffline;

public interface ContextChain {
    Object fold(Object initial, FoldOperation operation);
    KeyedEntry get(CacheKey key);
    ContextChain minusKey(CacheKey key);
    ContextChain plus(ContextChain context);
}
