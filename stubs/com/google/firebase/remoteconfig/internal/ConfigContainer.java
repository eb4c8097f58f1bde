// Stand-in for Firebase Remote Config's container of one set of values (none are fetched here).
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
