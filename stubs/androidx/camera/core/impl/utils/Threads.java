// Stand-in for CameraX's thread helpers: the main-thread body of a synchronous run.
package androidx.camera.core.impl.utils;

import java.util.concurrent.CountDownLatch;

public final class Threads {
  /** Runs task, then releases latch even when task throws. */
  public static void a(Runnable task, CountDownLatch latch) {
    try {
      task.run();
    } finally {
      latch.countDown();
    }
  }
}
