/*
 * Declares a marker interface that adds no members beyond those inherited from ConfigBase2.
 */
package com.welritia.bidwhistoffline;

public interface ConfigMarker extends ConfigBase2
{
}
