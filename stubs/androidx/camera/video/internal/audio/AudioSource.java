// Stand-in for CameraX's audio source: no microphone here; it keeps its callback and releases at once.
package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class AudioSource {
  public Executor callbackExecutor;
  public AudioSourceCallback callback;

  public static void j(AudioSource source, Executor executor, AudioSourceCallback callback) {
    source.callbackExecutor = executor;
    source.callback = callback;
  }

  /** Release: nothing is open, so it completes. */
  public static Object c(AudioSource source, CallbackToFutureAdapter.Completer<?> completer) {
    completer.set(null);
    return "AudioSource-release";
  }

  public interface AudioSourceCallback {}
}
