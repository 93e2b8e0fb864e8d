package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.View;

/**
 * Always reports system UI visibility 0, whatever the window actually has.
 */
public final class NoSystemUiView extends View {
    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }

    public NoSystemUiView(Context context) {
        super(context);
    }
}
