// Stand-in for Material Components' NavigationView (material is served, but the app's lambda groups call members
// under shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets
// need an androidx.core that Debian's aapt rejects): a side panel whose content is drawn inside its shape.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public Path shapeClipPath;

    public NavigationView(Context context) {
        super(context);
    }

    /** Draws the panel, clipped to its shape when it has one. */
    public static void OooO00o(NavigationView view, Canvas canvas) {
        canvas.save();
        if (view.shapeClipPath != null) {
            canvas.clipPath(view.shapeClipPath);
        }
        view.dispatchDraw(canvas);
        canvas.restore();
    }
}
