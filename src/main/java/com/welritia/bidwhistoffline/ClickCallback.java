package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * Click listener of generated binding code: passes each click on to its binding with the number of
 * the bound expression.
 */
public final class ClickCallback implements View.OnClickListener {
    public final BindingCallbacks listener;
    public final int sourceId;

    public ClickCallback(BindingCallbacks listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
