/*
 * Checks which event ids AdUnitEventReporter hands to the ad-unit event manager singletons, with
 * which timestamp and extra data. It also checks which events are dropped for a given unit and
 * source. The last stored event is read back from each manager, and list sizes are compared to
 * show that nothing was added.
 */
package com.ironsource.mediationsdk.adunit.reporting;

import static org.junit.Assert.assertEquals;

import app.events3.AdEventReporter;

import com.ironsource.environment.events.EventData;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.BaseEventsManager;
import com.ironsource.mediationsdk.events.InterstitialEventsManager;
import com.ironsource.mediationsdk.events.RewardedVideoEventsManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AdUnitEventReporterTest {
    /**
     * Returns null when the manager holds no events, rather than indexing an empty list.
     */
    private static EventData last(BaseEventsManager manager) {
        List<EventData> events = manager.getEvents();
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    @Test
    public void sendsEachEventWithItsIdAndDataToTheAdUnitsManager() throws Exception {
        BaseEventsManager interstitials = InterstitialEventsManager.getInstance();
        AdUnitEventReporter mediation = new AdUnitEventReporter(IronSource.AD_UNIT.INTERSTITIAL,
                AdUnitEventReporter.AdSourceType.MEDIATION, event -> Map.of("key", "provider", "extra", event.name()));
        // The caller's value for key is expected to win over the provider's, while extra, which
        // only the provider gives, is still added.
        HashMap<String, Object> data = new HashMap<>(Map.of("key", "caller"));
        mediation.reportEvent(AdUnitEvent.LOAD_AD, data, 42L);
        EventData sent = last(interstitials);
        // Interstitial mediation's LOAD_AD arrives as id 2001 carrying the passed timestamp 42.
        assertEquals(2001, sent.getEventId());
        assertEquals(42L, sent.getTimeStamp());
        assertEquals("caller", sent.getAdditionalData().getString("key"));
        assertEquals("LOAD_AD", sent.getAdditionalData().getString("extra"));

        // SESSION_CAPPED and AD_REWARDED from the mediation source are expected to add nothing to
        // the list.
        int count = interstitials.getEvents().size();
        mediation.reportEvent(AdUnitEvent.SESSION_CAPPED, null, 1L);
        mediation.reportEvent(AdUnitEvent.AD_REWARDED, null, 1L);
        assertEquals(count, interstitials.getEvents().size());

        // The same SESSION_CAPPED from a provider source is sent, as 2401, and a null data lambda
        // is accepted.
        new AdUnitEventReporter(IronSource.AD_UNIT.INTERSTITIAL, AdUnitEventReporter.AdSourceType.PROVIDER, null)
                .reportEvent(AdUnitEvent.SESSION_CAPPED, null, 2L);
        assertEquals(2401, last(interstitials).getEventId());
        new AdUnitEventReporter(IronSource.AD_UNIT.BANNER, AdUnitEventReporter.AdSourceType.PROVIDER, null)
                .reportEvent(AdUnitEvent.RELOAD_AD, null, 3L);
        // The banner's RELOAD_AD is expected in the interstitial manager's list, as 3012.
        assertEquals(3012, last(interstitials).getEventId());

        BaseEventsManager rewarded = RewardedVideoEventsManager.getInstance();
        AdUnitEventReporter rewardedReporter = new AdUnitEventReporter(IronSource.AD_UNIT.REWARDED_VIDEO,
                AdUnitEventReporter.AdSourceType.PROVIDER, null);
        // The two-argument reportEvent of AdEventReporter is expected to reach the rewarded video
        // manager as 1010.
        new AdEventReporter(rewardedReporter) { }.reportEvent(AdUnitEvent.AD_REWARDED, new HashMap());
        assertEquals(1010, last(rewarded).getEventId());
        count = rewarded.getEvents().size();
        // AD_REWARDED for the offerwall unit is expected to add nothing to the rewarded list.
        new AdUnitEventReporter(IronSource.AD_UNIT.OFFERWALL, AdUnitEventReporter.AdSourceType.PROVIDER, null)
                .reportEvent(AdUnitEvent.AD_REWARDED, null, 4L);
        assertEquals(count, rewarded.getEvents().size());
    }
}
