// Stand-in for the IronSource SDK's native ad network listener.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface NativeAdSmashListener {
    void onNativeAdLoadFailed(IronSourceError error);
}
