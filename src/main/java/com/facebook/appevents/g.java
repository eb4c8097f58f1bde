package com.facebook.appevents;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Reflection helper of the billing proxy. */
public final class g {
  /** Calls method on obj (cast to clazz); a null method or a failed call gives null. */
  public static Object n(Class clazz, Method method, Object obj, Object... args) {
    if (method == null) {
      return null;
    }
    try {
      return method.invoke(clazz.cast(obj), args);
    } catch (IllegalAccessException | InvocationTargetException e) {
      return null;
    }
  }
}
