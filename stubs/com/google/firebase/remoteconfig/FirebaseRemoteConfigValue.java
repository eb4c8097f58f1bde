// Stand-in for Firebase Remote Config's value: one served string, read as the type asked for.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    /** A null value stands for a key without a value: false and 0. */
    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public boolean asBoolean() {
        return Boolean.parseBoolean(value);
    }

    public long asLong() {
        return value == null || value.isEmpty() ? 0L : Long.parseLong(value);
    }
}
