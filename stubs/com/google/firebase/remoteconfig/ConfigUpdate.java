// Stand-in for Firebase Remote Config's real-time update notice (none arrive here).
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
