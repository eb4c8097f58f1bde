// Stand-ins for the IronSource SDK's per-ad-unit event strategies (they only hold their reporter).
package com.ironsource.mediationsdk.adunit.reporting

class EventStrategyMediation(val reporter: AdUnitEventReporter)
class EventStrategyRewarded(val reporter: AdUnitEventReporter)
class EventStrategyInterstitial(val reporter: AdUnitEventReporter)
class EventStrategyBanner(val reporter: AdUnitEventReporter)
class EventStrategyNative(val reporter: AdUnitEventReporter)
class EventStrategyOfferwall(val reporter: AdUnitEventReporter)
