// Stand-in for CameraX's dynamic range (SDR or HDR) of a camera stream.
package androidx.camera.core;

public final class DynamicRange {}
