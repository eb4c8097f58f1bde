// Stand-in for Crashlytics' task helpers.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class Utils {
  /** Releases the latch that waits for task. */
  public static Object c(CountDownLatch latch, Task<?> task) {
    latch.countDown();
    return null;
  }

  /** Runs callable on executor and passes its result or failure to source. */
  public static void e(Callable callable, Executor executor, TaskCompletionSource source) {
    executor.execute(() -> {
      try {
        source.setResult(callable.call());
      } catch (Exception e) {
        source.setException(e);
      }
    });
  }
}
