package com.ironsource.mediationsdk.adunit.reporting;

/** An event's id when reported by the mediation layer and by a provider; -1 means not sent. */
public final class EventCodePair {
    public final int mediationCode;
    public final int providerCode;

    public EventCodePair(int mediationCode, int providerCode) {
        this.mediationCode = mediationCode;
        this.providerCode = providerCode;
    }

    public int getCode(AdUnitEventReporter.AdSourceType source) {
        return source == AdUnitEventReporter.AdSourceType.MEDIATION ? mediationCode : providerCode;
    }
}
