// Stand-in for Material Components' CanvasCompat (material is not on the pom: its versions need an
// androidx.core that Debian's aapt rejects): an operation run on a canvas.
package com.google.android.material.canvas;

import android.graphics.Canvas;

public class CanvasCompat {
    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
