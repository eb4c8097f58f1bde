// Stand-in for CameraX's bound camera: the selector and use cases one bind call joined.
package androidx.camera.core;

import java.util.Arrays;
import java.util.List;

public final class Camera {
  public final CameraSelector selector;
  public final List<UseCase> useCases;

  public Camera(CameraSelector selector, UseCase[] useCases) {
    this.selector = selector;
    this.useCases = Arrays.asList(useCases);
  }
}
