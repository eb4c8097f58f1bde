package app.events2;

import com.facebook.q_2;

import java.util.Set;

import config.AdConfig;
import kotlin.collections.SetsKt;

/**
 * Decides whether the event service may be used: usage is not limited, not restricted and the
 * service can be found.
 */
public abstract class EventFilter {
    public static final Set AUTO_LOG_EVENTS = SetsKt.setOf(
            new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isAutoLoggingEnabled() {
        boolean enabled = !q_2.f(q_2.a())
                && !AdConfig.isRestricted();
        if (!enabled) {
            return false;
        }

        // The lookup runs only once its result is unknown, and only after the checks above pass;
        // later calls reuse the cached answer.
        if (ServiceAvailability.available == null) {
            ServiceAvailability.available = ServiceAvailability.find(q_2.a()) != null;
        }
        return ServiceAvailability.available != null && ServiceAvailability.available.booleanValue();
    }
}
