// Stand-in for CameraX's observable value: fetching hands over the current value.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LiveDataObservable<T> {
  public T value;

  public static <T> Object d(LiveDataObservable<T> observable, CallbackToFutureAdapter.Completer<T> completer) {
    completer.set(observable.value);
    return observable + " [fetch@" + System.nanoTime() + "]";
  }
}
