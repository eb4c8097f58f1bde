// Stand-in for the Vungle SDK's platform info: hands its app set id (if known) to a consumer.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public class b_2 {
    public String appSetId;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(b_2 platform, Consumer consumer) {
        consumer.accept(platform.appSetId);
    }
}
