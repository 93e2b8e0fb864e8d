/*
 * Callback that receives the source view and a TouchAction and returns a boolean.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public interface ViewActionListener {
    boolean perform(View sourceView, TouchAction state);
}
