// Stand-in for CameraX's process camera provider: a device with no camera behind it, whose
// future completes at once and which only records what is bound.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraProvider;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider implements CameraProvider {
  private static final ProcessCameraProvider instance = new ProcessCameraProvider();

  private final List<UseCase> bound = new ArrayList<>();

  public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
    return Futures.immediateFuture(instance);
  }

  public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
    bound.addAll(Arrays.asList(useCases));
    return new Camera(selector, useCases);
  }

  public void unbindAll() {
    bound.clear();
  }
}
