/*
 * Callback receiving an integer id with a new serializable value.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;

public interface ValueListener {
    void onValueChanged(int id, Serializable value);
}
