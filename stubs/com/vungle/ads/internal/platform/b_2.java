// Stand-in for the Vungle SDK's platform info: hands its app set id (if known) to a consumer.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

import com.google.android.gms.appset.AppSetIdInfo;

public class b_2 {
    public String appSetId;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(b_2 platform, Consumer consumer) {
        consumer.accept(platform.appSetId);
    }

    /** Keeps the app set id that the Play services lookup returned. */
    public static void b(b_2 platform, AppSetIdInfo info) {
        platform.appSetId = info.getId();
    }
}
