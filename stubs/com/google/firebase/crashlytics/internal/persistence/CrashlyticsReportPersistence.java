// Stand-in for Crashlytics' report store: its orderings of report files by name.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
  /** Latest first: names in reverse order. */
  public static int c(File a, File b) {
    return b.getName().compareTo(a.getName());
  }

  /** Oldest first: names in order. */
  public static int a(File a, File b) {
    return a.getName().compareTo(b.getName());
  }
}
