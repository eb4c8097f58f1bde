// Stand-in for AppsFlyer's ad-revenue connector (not served): initialize keeps the application it is given.
package com.appsflyer.adrevenue;

import android.app.Application;

/**
 * Here initialize only stores the instance; AppsFlyer's connector also starts revenue tracking.
 */
public class AppsFlyerAdRevenue {
    private static AppsFlyerAdRevenue instance;

    final Application application;

    private AppsFlyerAdRevenue(Application application) {
        this.application = application;
    }

    public static void initialize(AppsFlyerAdRevenue adRevenue) {
        instance = adRevenue;
    }

    public static class Builder {
        private final Application application;

        public Builder(Application application) {
            this.application = application;
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue(application);
        }
    }
}
