// Stand-in for the Google Mobile Ads SDK's ad size (width and height in dp; 0 or less is not fixed).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) { return toPixels(context, width); }

    public int getHeightInPixels(Context context) { return toPixels(context, height); }

    private static int toPixels(Context context, int dp) {
        return dp <= 0 ? dp : Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
