package com.welritia.bidwhistoffline;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;

/** A drop-down kept beside its anchor while the anchor is visible (ScreenLayoutListener kind 1). */
public class AnchoredPopup extends ListPopupWindow {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public AnchoredPopup(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
    }

    public void updatePosition() {
        setAnchorView(anchorView);
        setContentWidth(anchorView.getWidth());
    }
}
