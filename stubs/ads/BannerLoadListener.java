// Stand-in for the ad library's banner load listener: the banner view it loads into.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public class BannerLoadListener {
    public final BannerView bannerView;

    public BannerLoadListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    /** The banner's frame and the ad view inside it. */
    public static class BannerView extends FrameLayout {
        public final AdView adView;

        public BannerView(Context context) {
            super(context);
            adView = new AdView(context);
            addView(adView);
        }
    }
}
