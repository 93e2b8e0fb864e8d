/*
 * Marker interface adding no members beyond those inherited from ConfigBase2.
 */
package com.welritia.bidwhistoffline;

public interface EventSource extends ConfigBase2 {
}
