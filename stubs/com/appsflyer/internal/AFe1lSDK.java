// Stand-in for AppsFlyer's remote-config listener: told when an update has finished.
package com.appsflyer.internal;

public interface AFe1lSDK {
    void onRemoteConfigUpdateFinished(AFe1kSDK result);
}
