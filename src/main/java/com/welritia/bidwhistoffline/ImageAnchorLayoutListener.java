/*
 * One-shot global-layout callback that places an ImageView next to a container in a
 * MagicTimerDialog and then shows the dialog's root view. It waits for layout because it reads the
 * container's height, width and absolute position, which hold real values only after a layout
 * pass.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageAnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MagicTimerDialog dialog;
    public final ImageView anchorView;
    public final FrameLayout container;

    public ImageAnchorLayoutListener(MagicTimerDialog dialog, ImageView anchorView, FrameLayout container) {
        this.dialog = dialog;
        this.anchorView = anchorView;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        ImageView anchorView = this.anchorView;
        // Unregisters first so the placement runs once; setLayoutParams below starts another
        // layout, which would otherwise call back in again.
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.MarginLayoutParams anchorLayoutParams = (ViewGroup.MarginLayoutParams) anchorView.getLayoutParams();
        MagicTimerDialog dialog = this.dialog;
        FrameLayout container = this.container;
        MagicTimerDialog.getAbsoluteTop(container);
        container.getHeight();
        int containerAbsoluteTop = MagicTimerDialog.getAbsoluteTop(container);
        // The anchor's top goes just below the container: a container top of 200 and a height of
        // 80 give topMargin 280.
        anchorLayoutParams.topMargin = container.getHeight() + containerAbsoluteTop;
        // Measured from the screen's right edge: screen 1080, container left 300, anchor width 100
        // and container width 200 give 1080 - 300 - (50 - 100) = 830.
        anchorLayoutParams.rightMargin = dialog.timerModel.screenWidth - MagicTimerDialog.getAbsoluteLeft(container)
                - (anchorLayoutParams.width / 2 - container.getWidth() / 2);
        anchorView.setLayoutParams(anchorLayoutParams);
        // The root is made visible only after the anchor has its new margins.
        dialog.findViewById(R.id.constraint_root).setVisibility(View.VISIBLE);
    }
}
