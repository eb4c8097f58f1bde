// Stand-in for CameraX's extensions manager: this device offers no vendor extensions.
package androidx.camera.extensions;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.extensions.internal.ClientVersion;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExtensionsManager {
  public final CameraProvider cameraProvider;

  public ExtensionsManager(CameraProvider cameraProvider) {
    this.cameraProvider = cameraProvider;
  }

  /** Initialisation: with no extensions there is nothing to load, so the manager is ready. */
  public static Object a(ClientVersion version, Context context, CameraProvider provider,
      CallbackToFutureAdapter.Completer<ExtensionsManager> completer) {
    completer.set(new ExtensionsManager(provider));
    return "Initialize extensions";
  }

  /** Shutdown: nothing is loaded, so it completes. */
  public static Object b(ExtensionsManager manager, CallbackToFutureAdapter.Completer<?> completer) {
    completer.set(null);
    return "Shutdown extensions";
  }
}
