package com.facebook;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * The app's preferences: the instance that the application builds on its first onCreate keeps the
 * injected preferences for the static readers. The billing proxy keeps a plain instance as a lock.
 */
public final class a0_2 {
  public static SharedPreferences sharedPreferences;

  public a0_2() {}

  public a0_2(SharedPreferences preferences) {
    sharedPreferences = preferences;
  }

  /** Stores value under key. */
  public static void putInt(int value, String key) {
    sharedPreferences.edit().putInt(key, value).apply();
  }

  /** The signed-in user's access token: none, as the app signs nobody in. */
  public static Object P() {
    return null;
  }

  /** A Graph POST request to path whose parameters are json's values. */
  public static x_2 c0(Object accessToken, String path, JSONObject json, x_2.b callback) {
    Bundle parameters = new Bundle();
    if (json != null) {
      for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
        String key = keys.next();
        parameters.putString(key, String.valueOf(json.opt(key)));
      }
    }
    return new x_2(accessToken, path, parameters, d0_2.POST, callback);
  }
}
