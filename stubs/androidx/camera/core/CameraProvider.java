// Stand-in for CameraX's camera provider interface.
package androidx.camera.core;

public interface CameraProvider {}
