package app.events3;

import com.ironsource.mediationsdk.adunit.reporting.b_2;
import com.ironsource.mediationsdk.adunit.reporting.d_2;

import java.util.HashMap;

/**
 * Forwards ad unit events to the shared tracker, stamping each with the wall-clock time at report
 * time.
 */
public abstract class AdEventReporter {
    public final d_2 tracker;

    public AdEventReporter(d_2 adUnitEventReporter) {
        this.tracker = adUnitEventReporter;
    }

    public final void reportEvent(b_2 adUnitEvent, HashMap hashMap) {
        d_2 adUnitEventReporter = this.tracker;
        long currentTimeMillis = System.currentTimeMillis();
        adUnitEventReporter.a(adUnitEvent, hashMap, currentTimeMillis);
    }
}
