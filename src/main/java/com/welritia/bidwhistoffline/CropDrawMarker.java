/*
 * Declares no methods, so any class may implement it freely.
 */
package com.welritia.bidwhistoffline;

public interface CropDrawMarker {
}
