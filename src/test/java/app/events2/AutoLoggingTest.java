package app.events2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.facebook.q_2;

import config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoLoggingTest {
    @Test
    public void enabledOnlyWhenUnlimitedUnrestrictedAndTheServiceIsInstalled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        q_2.sdkInitialize(context);
        ServiceAvailability.available = null;
        assertFalse(EventFilter.isAutoLoggingEnabled());
        assertFalse(ServiceAvailability.available);

        ComponentName service = new ComponentName(ServiceAvailability.SERVICE_PACKAGE, "Receiver");
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(context.getPackageManager()).addIntentFilterForService(service, new IntentFilter(ServiceAvailability.SERVICE_ACTION));
        assertFalse(EventFilter.isAutoLoggingEnabled());
        ServiceAvailability.available = null;
        assertTrue(EventFilter.isAutoLoggingEnabled());

        AdConfig.restricted = true;
        assertFalse(EventFilter.isAutoLoggingEnabled());
        AdConfig.restricted = false;
        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("limitEventUsage", true).commit();
        assertFalse(EventFilter.isAutoLoggingEnabled());
    }
}
