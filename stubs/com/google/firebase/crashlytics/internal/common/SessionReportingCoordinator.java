// Stand-in for Crashlytics' report sender: a send counts as done when its task succeeded.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
  public static boolean a(SessionReportingCoordinator coordinator, Task<?> task) {
    return task.isSuccessful();
  }
}
