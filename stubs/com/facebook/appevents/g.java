// Stand-in for the Facebook SDK's reflection helper: invokes a method, giving null when it cannot.
package com.facebook.appevents;

import java.lang.reflect.Method;

public final class g {
    public static Object n(Class<?> clazz, Method method, Object target, Object... args) {
        if (clazz == null || method == null || (target != null && !clazz.isInstance(target))) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
