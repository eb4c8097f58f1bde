/*
 * Tests AdvertisingIdTask, which reads the advertising id and the limit-tracking setting into a
 * b_2 map and clears the holder's busy flag whether or not the read succeeded. The first run uses
 * the shared CallbackHolder instance, and the failing runs use a fresh b_2. Each run sets the flag
 * to true beforehand, so its reset to false can be seen.
 */
package app.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;

import com.ironsource.environment.c.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTaskTest {
    @Test
    public void readsTheIdAndResetsTheFlagEvenOnError() {
        Context context = RuntimeEnvironment.getApplication();
        // The task reads these two secure settings. A limit-tracking value of "1" must come out as
        // Boolean true under "lat".
        Settings.Secure.putString(context.getContentResolver(), "advertising_id", "ad-id-1");
        Settings.Secure.putString(context.getContentResolver(), "limit_ad_tracking", "1");
        // CallbackHolder.instance is shared static state, so values written here remain visible to
        // later code.
        b_2 data = CallbackHolder.instance;
        data.b.set(true);
        new AdvertisingIdTask(data, context).run();
        assertEquals("ad-id-1", data.a.get("gaid"));
        assertEquals(true, data.a.get("lat"));
        assertFalse(data.b.get());

        b_2 failing = new b_2(0);
        failing.b.set(true);
        // A ContextWrapper with a null base throws when asked for its content resolver. The map
        // stays empty, but the flag is still cleared.
        new AdvertisingIdTask(failing, new ContextWrapper(null)).run();
        assertTrue(failing.a.isEmpty());
        assertFalse(failing.b.get());
        failing.b.set(true);
        // A null context also ends with the flag cleared.
        new AdvertisingIdTask(failing, null).run();
        assertFalse(failing.b.get());
    }
}
