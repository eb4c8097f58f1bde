// Stand-in for CameraX's default surface processor: no GPU here, so GL set-up completes at once.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DefaultSurfaceProcessor {
  /** Starts GL set-up and returns the operation's tag. */
  public static Object e(DefaultSurfaceProcessor processor, DynamicRange range, ShaderProvider shaders,
      CallbackToFutureAdapter.Completer<Void> completer) {
    k(processor, range, shaders, completer);
    return "Init GlRenderer";
  }

  /** GL set-up: nothing to set up, so it completes. */
  public static void k(DefaultSurfaceProcessor processor, DynamicRange range, ShaderProvider shaders,
      CallbackToFutureAdapter.Completer<Void> completer) {
    completer.set(null);
  }

  /** Runs task; when it throws, onFailure runs instead. */
  public static void j(DefaultSurfaceProcessor processor, Runnable task, Runnable onFailure) {
    try {
      task.run();
    } catch (RuntimeException e) {
      onFailure.run();
    }
  }
}
