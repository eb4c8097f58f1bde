// Stand-in for CameraX's buffered audio stream: keeps the callback and its executor.
package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

public final class BufferedAudioStream implements AudioStream {
  public AudioStreamCallback callback;
  public Executor callbackExecutor;

  public static void c(BufferedAudioStream stream, AudioStreamCallback callback, Executor executor) {
    stream.callback = callback;
    stream.callbackExecutor = executor;
  }
}
