package app.events2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Whether the event receiver service is installed; the answer is cached in available. */
final class ServiceAvailability {
    static final String SERVICE_ACTION = "ReceiverService";
    static final String SERVICE_PACKAGE = "com.facebook.katana";
    static Boolean available;

    /** The intent that reaches the service, or null when no installed app provides it. */
    static Intent find(Context context) {
        Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
        PackageManager packageManager = context.getPackageManager();
        return packageManager != null && packageManager.resolveService(intent, 0) != null ? intent : null;
    }
}
