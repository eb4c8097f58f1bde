// Stand-in for CameraX's future helpers: passes a future's outcome on to a completer.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class Futures {
  public static <T> Object a(ListenableFuture<T> future, CallbackToFutureAdapter.Completer<T> completer) {
    future.addListener(() -> {
      try {
        completer.set(future.get());
      } catch (ExecutionException e) {
        completer.setException(e.getCause());
      } catch (InterruptedException e) {
        completer.setException(e);
      }
    }, Runnable::run);
    return "transformVoidFuture [" + future + "]";
  }
}
