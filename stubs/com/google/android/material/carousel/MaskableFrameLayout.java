// Stand-in for Material's MaskableFrameLayout (newer than the Material 1.4.0 served here): its corner-size mapping.
package com.google.android.material.carousel;

import com.google.android.material.shape.CornerSize;

public final class MaskableFrameLayout {
    /** The corner size that the mask's shape uses for size: the size itself. */
    public static CornerSize b(CornerSize size) {
        return size;
    }
}
