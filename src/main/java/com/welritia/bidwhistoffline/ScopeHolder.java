package com.welritia.bidwhistoffline;

/**
 * The scope a data store's and a listener set's work runs in.
 */
public interface ScopeHolder {
}
