// Stand-in for the Vungle mediation initializer: an app id starts the (absent) SDK, none is an error.
package com.google.ads.mediation.vungle;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;

/**
 * Success comes at once, with no Vungle SDK started, unlike the adapter's own initializer.
 */
public final class VungleInitializer {
    private static final VungleInitializer instance = new VungleInitializer();

    public static VungleInitializer getInstance() {
        return instance;
    }

    public void initialize(String appId, Context context, VungleInitializationListener listener) {
        if (TextUtils.isEmpty(appId) || context == null) {
            listener.onInitializeError(new AdError(VungleMediationAdapter.ERROR_INVALID_SERVER_PARAMETERS,
                    "Missing or invalid app ID.", VungleMediationAdapter.ERROR_DOMAIN));
            return;
        }
        listener.onInitializeSuccess();
    }

    public interface VungleInitializationListener {
        void onInitializeSuccess();

        void onInitializeError(AdError adError);
    }
}
