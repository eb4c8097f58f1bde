// Stand-in for the Facebook SDK's FeatureManager.Callback: told whether a feature is enabled.
package com.facebook.internal;

public interface p_2 {
    void a(boolean enabled);
}
