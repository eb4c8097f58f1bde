// Stand-in for the Facebook SDK's report-upload callbacks: a report is deleted once the server took it.
package com.facebook;

import java.util.List;

import instrument.InstrumentData;
import reports.TimestampedEntry;

public final class d_2 implements x_2.b {
    private final Object reports;
    private final int kind;

    /** kind 3: one InstrumentData; kind 4: a list of TimestampedEntry. */
    public d_2(Object reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }

    @Override
    public void a(x_2.Response response) {
        if (response.c != null || response.b == null || !response.b.optBoolean("success")) {
            return;
        }
        if (kind == 3) {
            ((InstrumentData) reports).clear();
        } else {
            for (Object entry : (List<?>) reports) {
                ((TimestampedEntry) entry).file.delete();
            }
        }
    }
}
