package com.welritia.bidwhistoffline;

/** An ad error reported to an AdLoaderBase's error handler. */
public class AdError2 extends Exception {
    public AdError2(String message) {
        super(message);
    }

    /** The ad of this placement was asked to show before it loaded. */
    public static AdError2 from(TextFields adUnit) {
        return new AdError2("Cannot show ad that is not loaded for placement " + adUnit.first);
    }
}
