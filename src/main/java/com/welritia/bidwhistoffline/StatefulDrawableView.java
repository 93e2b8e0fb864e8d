package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.View;

/** A view whose drawable-state refresh is posted (pendingRunnable) and run by TaskRunnable4 kind 5. */
public class StatefulDrawableView extends View {
    public Runnable pendingRunnable;

    public StatefulDrawableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
