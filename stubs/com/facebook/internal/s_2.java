// Stand-in for the Facebook SDK's FeatureManager: a feature is on when its gatekeeper is; none is fetched here.
package com.facebook.internal;

import java.util.EnumSet;
import java.util.Set;

public final class s_2 {
    /** The features whose gatekeeper is on. */
    public static final Set<q_2> enabled = EnumSet.noneOf(q_2.class);

    /** Tells callback whether feature is enabled. */
    public static void a(p_2 callback, q_2 feature) {
        callback.a(c(feature));
    }

    public static boolean c(q_2 feature) {
        return enabled.contains(feature);
    }
}
