package com.welritia.bidwhistoffline;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface GameCallback {
}
