// Stand-in for CameraX's use case: something a camera provider binds to a lifecycle.
package androidx.camera.core;

public abstract class UseCase {}
