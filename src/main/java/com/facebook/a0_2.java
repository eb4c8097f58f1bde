package com.facebook;

import android.content.SharedPreferences;

/**
 * The app's preferences: the instance that the application builds on its first onCreate keeps the
 * injected preferences for the static readers. The billing proxy keeps a plain instance as a lock.
 */
public final class a0_2 {
  public static SharedPreferences c_3;
  public static SharedPreferences sharedPreferences;

  public a0_2() {}

  public a0_2(SharedPreferences preferences) {
    c_3 = preferences;
    sharedPreferences = preferences;
  }

  /** Stores value under key. */
  public static void m0(int value, String key) {
    c_3.edit().putInt(key, value).apply();
  }
}
