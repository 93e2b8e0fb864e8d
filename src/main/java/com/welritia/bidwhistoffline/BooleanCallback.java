/*
 * Single-method callback interface that is handed one boolean value.
 */
package com.welritia.bidwhistoffline;

public interface BooleanCallback {
    void onValueChanged(boolean newValue);
}
