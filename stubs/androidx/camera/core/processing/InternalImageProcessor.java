// Stand-in for CameraX's internal image processor: runs the app's processor and reports to a future.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class InternalImageProcessor {
  public final ImageProcessor processor;

  public InternalImageProcessor(ImageProcessor processor) {
    this.processor = processor;
  }

  public static void a(InternalImageProcessor internal, ImageProcessor.Request request,
      CallbackToFutureAdapter.Completer<ImageProcessor.Response> completer) {
    try {
      completer.set(internal.processor.process(request));
    } catch (Exception e) {
      completer.setException(e);
    }
  }
}
