package com.melsatro;

import android.view.View;

/** Click handler a screen hands to its binding; the binding calls it for the bound buttons. */
public interface OnButtonClick {
    void onClickAction(View view);
}
