/*
 * Holds an Intent together with a separate Bundle of extras; the constructor does not check either
 * for null.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.os.Bundle;

/**
 * Wrapper for intent and bundle pair.
 */
public final class IntentBundlePair {

    public final Intent intent;
    public final Bundle extras;

    public IntentBundlePair(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
