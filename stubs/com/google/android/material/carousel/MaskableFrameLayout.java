// Stand-in for Material Components' MaskableFrameLayout (material is served, but the app's lambda groups call
// members under shrunk names that the published classes lack, and the versions with search bars, carousels and side
// sheets need an androidx.core that Debian's aapt rejects): a frame whose children are drawn inside a mask
// rectangle.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public final RectF maskRect = new RectF();

    public MaskableFrameLayout(Context context) {
        super(context);
    }

    /** Draws the children clipped to the mask. */
    public static void OooO0O0(MaskableFrameLayout layout, Canvas canvas) {
        canvas.save();
        if (!layout.maskRect.isEmpty()) {
            canvas.clipRect(layout.maskRect);
        }
        layout.dispatchDraw(canvas);
        canvas.restore();
    }

    /** A corner size kept within half of the shorter side of the masked bounds. */
    public static com.google.android.material.shape.CornerSize OooO00o(final com.google.android.material.shape.CornerSize size) {
        return bounds -> Math.min(size.getCornerSize(bounds), Math.min(bounds.width(), bounds.height()) / 2f);
    }
}
