// Stand-in for CameraX's extensions client version.
package androidx.camera.extensions.internal;

public final class ClientVersion {}
