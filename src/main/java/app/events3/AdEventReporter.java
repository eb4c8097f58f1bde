/*
 * Wraps an AdUnitEventReporter so subclasses can report ad-unit events without passing a time;
 * each report is stamped with the current wall-clock milliseconds at the moment of the call.
 */
package app.events3;

import com.ironsource.mediationsdk.adunit.reporting.AdUnitEvent;
import com.ironsource.mediationsdk.adunit.reporting.AdUnitEventReporter;

import java.util.HashMap;

public abstract class AdEventReporter {
    public final AdUnitEventReporter tracker;

    public AdEventReporter(AdUnitEventReporter adUnitEventReporter) {
        this.tracker = adUnitEventReporter;
    }

    public final void reportEvent(AdUnitEvent adUnitEvent, HashMap hashMap) {
        this.tracker.reportEvent(adUnitEvent, hashMap, System.currentTimeMillis());
    }
}
