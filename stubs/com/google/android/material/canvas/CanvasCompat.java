// Stand-in for Material Components' CanvasCompat (material is served, but the app's lambda groups call members
// under shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets
// need an androidx.core that Debian's aapt rejects): an operation run on a canvas.
package com.google.android.material.canvas;

import android.graphics.Canvas;

public class CanvasCompat {
    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
