// Stand-in for CameraX's surface processor node: records each output it sends for an input edge.
package androidx.camera.core.processing;

import java.util.HashMap;
import java.util.Map;

public final class SurfaceProcessorNode {
  public final Map<Object, Object> outputs = new HashMap<>();

  public static void b(SurfaceProcessorNode node, SurfaceEdge input, Map.Entry<?, ?> output) {
    node.outputs.put(output.getKey(), output.getValue());
  }
}
