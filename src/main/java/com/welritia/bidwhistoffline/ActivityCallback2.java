/*
 * Callback that is handed an Activity to show something in.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;

public interface ActivityCallback2 {
    void show(Activity activity);
}
