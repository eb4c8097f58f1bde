// Stand-in for CameraX's image processor: turns a capture request into a response.
package androidx.camera.core;

public interface ImageProcessor {
  Response process(Request request) throws Exception;

  interface Request {}

  interface Response {}
}
