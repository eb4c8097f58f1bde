// Stand-in for Crashlytics' native-crash component proxy: keeps the component once it is provided.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
  public Object component;

  public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
    proxy.component = provider.get();
  }
}
