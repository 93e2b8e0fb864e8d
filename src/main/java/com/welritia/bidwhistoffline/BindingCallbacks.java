package com.welritia.bidwhistoffline;

import android.view.View;

/** A binding that receives the clicks of its ClickCallback listeners. */
public interface BindingCallbacks {
    void _internalCallbackOnClick(int sourceId, View view);
}
