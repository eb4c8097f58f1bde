// Stand-in for CameraX's surface sorter: preview outputs first, media-codec (video) outputs last.
package androidx.camera.core.internal.compat.workaround;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;

public final class SurfaceSorter {
  private static int priority(SessionConfig.OutputConfig config) {
    return config.containerClass == Preview.class ? 0 : config.containerClass == MediaCodec.class ? 2 : 1;
  }

  public static int a(SurfaceSorter sorter, SessionConfig.OutputConfig a, SessionConfig.OutputConfig b) {
    return Integer.compare(priority(a), priority(b));
  }
}
