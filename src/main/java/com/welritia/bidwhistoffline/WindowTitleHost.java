/*
 * Lets a host accept a window callback and set its window title.
 */
package com.welritia.bidwhistoffline;

import android.view.Window;

public interface WindowTitleHost {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
