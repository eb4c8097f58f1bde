// Stand-in for the IronSource SDK's device-data store: keeps collected values and a busy flag.
package com.ironsource.environment.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public final Map<String, Object> a = new ConcurrentHashMap<>();
    public final AtomicBoolean b = new AtomicBoolean(false);

    public b_2(int unused) {
    }

    public void b(String key, String value) {
        a.put(key, value);
    }

    public void b(String key, boolean value) {
        a.put(key, value);
    }
}
