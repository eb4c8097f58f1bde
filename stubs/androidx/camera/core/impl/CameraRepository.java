// Stand-in for CameraX's camera repository: holds no cameras, so releasing completes at once.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {
  public static Object a(CameraRepository repository, CallbackToFutureAdapter.Completer<?> completer) {
    completer.set(null);
    return "CameraRepository-deinit";
  }
}
