/*
 * Declares no members; KeyedEntry.getKey returns this type, so it only tags key objects.
 */
package com.welritia.bidwhistoffline;

public interface CacheKey {
}
