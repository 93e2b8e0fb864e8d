/*
 * Holds one public manufacturer-name constant; the private constructor allows only the single
 * shared instance.
 */
package com.welritia.bidwhistoffline;

public final class ManufacturerConstants {
    public static final String MANUFACTURER_AMAZON = "Amazon";

    static final ManufacturerConstants instance = new ManufacturerConstants();

    private ManufacturerConstants() {
    }
}
