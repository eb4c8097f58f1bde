// Stand-in for CameraX's surface edge: one stream between processing nodes.
package androidx.camera.core.processing;

public final class SurfaceEdge {}
