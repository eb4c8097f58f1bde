// Stand-in for Material's canvas helper (newer than Material 1.4.0): a drawing step run on a canvas.
package com.google.android.material.canvas;

import android.graphics.Canvas;

public class CanvasCompat {
    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
