package com.welritia.bidwhistoffline;

import android.os.Bundle;

/** Request bundles for the billing service. */
public final class BundleFactory {
    private BundleFactory() {
    }

    /** A bundle holding one string. */
    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Adds the client's extras to a request bundle. */
    public static void putExtras(Bundle bundle, String key, long value) {
        bundle.putLong(key, value);
    }
}
