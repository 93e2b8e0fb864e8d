/*
 * Marker interface extending BaseListener that declares no methods of its own.
 */
package com.welritia.bidwhistoffline;

public interface OfflineCallback extends BaseListener {

}
