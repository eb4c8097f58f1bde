// Stand-in for CameraX's session configuration: only its output configs.
package androidx.camera.core.impl;

public final class SessionConfig {
  /** One output of a session; containerClass is the use case class or codec that owns it. */
  public static final class OutputConfig {
    public final Class<?> containerClass;

    public OutputConfig(Class<?> containerClass) {
      this.containerClass = containerClass;
    }
  }
}
