// Stand-in for AppLovin's bundled player extractors factory.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    /** The extractors for a media item at uri with the given response headers. */
    h_2[] a(Uri uri, Map<String, List<String>> responseHeaders);
}
