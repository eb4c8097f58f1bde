// Stand-in for AppsFlyer's remote-config update result: whether the update succeeded.
package com.appsflyer.internal;

public class AFe1kSDK {
    public final boolean success;

    public AFe1kSDK(boolean success) {
        this.success = success;
    }
}
