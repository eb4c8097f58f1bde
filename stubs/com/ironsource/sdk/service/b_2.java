// Stand-in for the IronSource SDK's service-info collector (the app's package name and version).
package com.ironsource.sdk.service;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    public static JSONObject a(Context context) throws JSONException, PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        JSONObject info = new JSONObject();
        info.put("appPackageName", packageName);
        info.put("appVersion", context.getPackageManager().getPackageInfo(packageName, 0).versionName);
        return info;
    }
}
