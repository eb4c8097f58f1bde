// Stand-in for the Vungle SDK's initializer: an app id starts the (absent) SDK, none is an error.
package com.vungle.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.vungle.ads.VungleError;
import com.vungle.ads.l0_2;

import kotlin.Lazy;

public class t0_2 {
    public static final int INVALID_APP_ID = 2;

    public static void a(l0_2 callback, VungleError vungleError) {
        callback.onError(vungleError);
    }

    public static void d(Context context, String appId, t0_2 initializer, l0_2 callback, Lazy<?> platform) {
        if (TextUtils.isEmpty(appId)) {
            a(callback, new VungleError(INVALID_APP_ID, "App id is invalid"));
        } else {
            callback.onSuccess();
        }
    }
}
