// Stand-in for CameraX's audio stream.
package androidx.camera.video.internal.audio;

public interface AudioStream {
  interface AudioStreamCallback {}
}
