// Stand-in for CameraX's shader provider of the surface processor.
package androidx.camera.core.processing;

public interface ShaderProvider {}
