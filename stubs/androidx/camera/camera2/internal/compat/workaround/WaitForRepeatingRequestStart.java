// Stand-in for CameraX's wait for the repeating request: no camera session here, so no wait.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class WaitForRepeatingRequestStart {
  public static Object a(WaitForRepeatingRequestStart wait, CallbackToFutureAdapter.Completer<?> completer) {
    completer.set(null);
    return "WaitForRepeatingRequestStart[" + wait + "]";
  }
}
