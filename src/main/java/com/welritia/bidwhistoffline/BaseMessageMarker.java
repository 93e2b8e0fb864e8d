/*
 * Marker interface that extends MessageMarker and declares no methods of its own.
 */
package com.welritia.bidwhistoffline;

public interface BaseMessageMarker extends MessageMarker {
}
