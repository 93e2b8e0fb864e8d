/*
 * A ContextChain element that also exposes a CacheKey through getKey.
 */
package com.welritia.bidwhistoffline;

public interface KeyedEntry extends ContextChain {
    CacheKey getKey();
}
