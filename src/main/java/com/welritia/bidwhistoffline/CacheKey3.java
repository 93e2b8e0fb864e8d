package com.welritia.bidwhistoffline;

/**
 * Describes a serializable type (its serial descriptor).
 */
public interface CacheKey3 {
}
