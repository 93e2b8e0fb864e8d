package com.welritia.bidwhistoffline;

/**
 * Supported color spaces.
 */
public enum ColorSpaceType {

    /**
     * Standard sRGB. DISPLAY_P3 is the wider-gamut space.
     */
    SRGB,

    DISPLAY_P3
}
