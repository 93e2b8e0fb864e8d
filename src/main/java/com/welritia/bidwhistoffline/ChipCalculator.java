package com.welritia.bidwhistoffline;

public final class ChipCalculator {
    /** Moves startX left by adjust pixels of a baseWidth-wide design, scaled to screenWidth. */
    public static int computeStartX(int screenWidth, int adjust, int baseWidth, int startX) {
        return startX - screenWidth * adjust / baseWidth;
    }
}
