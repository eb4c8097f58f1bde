// Stand-in for AppLovin's bundled player extractors-factory helpers.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class b0_2 {
    /** Extractors for uri: the factory's own, whatever the uri and headers. */
    public static h_2[] a(l_2 factory, Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.createExtractors();
    }

    /** The empty factory's extractors: none. */
    public static h_2[] b() {
        return new h_2[0];
    }
}
