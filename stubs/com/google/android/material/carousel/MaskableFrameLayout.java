// Stand-in for Material's maskable carousel item (newer than Material 1.4.0): a frame layout that draws its children.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.google.android.material.shape.CornerSize;

public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context) {
        super(context);
    }

    /** Draws the children onto canvas. */
    public static void a(MaskableFrameLayout layout, Canvas canvas) {
        layout.dispatchDraw(canvas);
    }

    /** The corner size that the mask's shape uses for size: the size itself. */
    public static CornerSize b(CornerSize size) {
        return size;
    }
}
