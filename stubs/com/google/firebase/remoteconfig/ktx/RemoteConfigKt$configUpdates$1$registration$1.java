// Stand-in for Firebase Remote Config's configUpdates flow listener: hands each update on.
package com.google.firebase.remoteconfig.ktx;

import com.google.firebase.remoteconfig.ConfigUpdate;

import updates.ConfigUpdateCallback;

public final class RemoteConfigKt$configUpdates$1$registration$1 {
    public static void a(ConfigUpdateCallback callback, ConfigUpdate update) {
        callback.onUpdate(update);
    }
}
