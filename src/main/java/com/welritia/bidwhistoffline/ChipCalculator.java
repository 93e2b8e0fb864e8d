package com.welritia.bidwhistoffline;

public final class ChipCalculator {
    /** Moves startX left by adjust pixels of a baseWidth-wide design, scaled to screenWidth. */
    public static int computeStartX(int screenWidth, int adjust, int baseWidth, int startX) {
        return startX - screenWidth * adjust / baseWidth;
    }

    // A builder holding a then b
    public static StringBuilder concatBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
