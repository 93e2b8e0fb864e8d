package com.welritia.bidwhistoffline;

public abstract class ThemeColors {
    public static final BinaryPayload themeColor;

    static {
        // Reading the field forces BinaryPayload to be initialized first.
        BinaryPayload unused = BinaryPayload.DEFAULT;
        // Built only after the read above has initialized BinaryPayload.
        themeColor = BinaryPayloadFactory.fromHex("000000ffff");
    }
}
