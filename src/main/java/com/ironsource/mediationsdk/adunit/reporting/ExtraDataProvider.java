package com.ironsource.mediationsdk.adunit.reporting;

import java.util.Map;

/** Supplies the extra data sent with each ad unit event. */
public interface ExtraDataProvider {
    Map<String, Object> getExtraData(AdUnitEvent event);
}
