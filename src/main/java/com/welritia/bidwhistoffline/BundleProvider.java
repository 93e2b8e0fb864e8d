package com.welritia.bidwhistoffline;

import android.os.Bundle;

/**
 * Implementers expose their state as an Android Bundle through toBundle.
 */
public interface BundleProvider {
    /** Returns a Bundle representation */
    Bundle toBundle();
}
