// Stand-in for Firebase Remote Config's fetch and settings info.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
}
