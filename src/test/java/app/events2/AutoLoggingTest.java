/*
 * Tests EventFilter.isAutoLoggingEnabled in the events2 package. The check is true only when the
 * service answering SERVICE_ACTION is installed, AdConfig.restricted is false and the
 * limitEventUsage preference is not set. Service presence is cached in
 * ServiceAvailability.available and is checked again only after that field is reset to null. The
 * test also routes events through EventRouter while the app.events filter is on, and reads the
 * names sent to the started service.
 */
package app.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.facebook.appevents.e_2;
import com.facebook.q_2;

import events.EventRouter;
import java.util.List;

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
        // A null cache forces a fresh check of the package manager.
        ServiceAvailability.available = null;
        assertFalse(EventFilter.isAutoLoggingEnabled());
        // No service is installed yet, so the check caches false.
        assertFalse(ServiceAvailability.available);

        ComponentName service = new ComponentName(ServiceAvailability.SERVICE_PACKAGE, "Receiver");
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(context.getPackageManager()).addIntentFilterForService(service, new IntentFilter(ServiceAvailability.SERVICE_ACTION));
        // The cached false still answers, even though the service now exists.
        assertFalse(EventFilter.isAutoLoggingEnabled());
        ServiceAvailability.available = null;
        // Clearing the cache makes the next check find the service.
        assertTrue(EventFilter.isAutoLoggingEnabled());
        app.events.EventFilter.INSTANCE.setEnabled(true);
        app.events.EventFilter.INSTANCE.getBlockedEventNames().add("legacy_buy");
        // The blocked legacy_buy is dropped before sending, so only "open" reaches the service
        // intent's "events" extra.
        EventRouter.log(EventSource.CUSTOM_APP_EVENTS, "app", List.of(new e_2("open"), new e_2("legacy_buy")));
        app.events.EventFilter.INSTANCE.setEnabled(false);
        assertEquals(List.of("open"), shadowOf((Application) context).getNextStartedService().getStringArrayListExtra("events"));

        // The restricted flag alone turns auto logging off.
        AdConfig.restricted = true;
        assertFalse(EventFilter.isAutoLoggingEnabled());
        AdConfig.restricted = false;
        // commit writes synchronously, so the next check sees limitEventUsage set to true.
        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("limitEventUsage", true).commit();
        assertFalse(EventFilter.isAutoLoggingEnabled());
    }
}
