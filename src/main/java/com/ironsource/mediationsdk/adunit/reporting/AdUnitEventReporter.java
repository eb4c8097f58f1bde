/*
 * Turns format-neutral AdUnitEvent values into numeric event ids and hands them to a shared events
 * manager. The constructor fills four per-format maps from AdUnitEvent to EventCodePair and picks
 * the events manager from the ad unit. It then builds six strategy objects, each of which receives
 * this reporter. reportEvent picks the map for the reporter's ad unit and asks the stored pair for
 * the code that matches the reporter's AdSourceType. If that code is not -1, it merges provider
 * extra data with caller data into a JSONObject and logs it. The ad unit, source and events
 * manager are fixed at construction, while the map contents, the extra-data provider and the
 * strategy fields can change afterward.
 */
package com.ironsource.mediationsdk.adunit.reporting;

import com.ironsource.environment.events.EventData;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.BaseEventsManager;
import com.ironsource.mediationsdk.events.InterstitialEventsManager;
import com.ironsource.mediationsdk.events.RewardedVideoEventsManager;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Each instance serves exactly one ad unit and one AdSourceType, so two reporters are needed to
 * report the same format from both sources. All four code maps are always built, whatever the ad
 * unit, but reportEvent only ever reads the one that matches adUnit.
 */
public final class AdUnitEventReporter {
    /**
     * Selects both the events manager, at construction, and the code map, on every reportEvent
     * call; it must not be null, because the constructor calls adUnit.equals on it.
     */
    public final IronSource.AD_UNIT adUnit;
    /**
     * Chosen once in the constructor and never reassigned, so every event from this reporter goes
     * to the same manager singleton.
     */
    public final BaseEventsManager eventsManager;
    /**
     * May be null, in which case reportEvent sends only the caller's data. It is public and
     * non-final, so it can be swapped at any time and the next reportEvent call uses the new
     * provider.
     */
    public ExtraDataProvider extraDataProvider;

    /**
     * Keys are format-neutral events and values hold two candidate codes; reportEvent treats a
     * resolved code of -1 as "do not report". An event absent from the map is also dropped, so
     * adding a reportable event for a format means adding an entry here. The map is final but is a
     * mutable HashMap, so callers can change its entries.
     */
    public final HashMap<AdUnitEvent, EventCodePair> interstitialCodes;
    public final HashMap<AdUnitEvent, EventCodePair> rewardedCodes;
    public final HashMap<AdUnitEvent, EventCodePair> bannerCodes;
    public final HashMap<AdUnitEvent, EventCodePair> nativeCodes;
    /**
     * Strategy fields are created at the end of the constructor with a reference back to this
     * reporter. This class never reads them itself.
     */
    public EventStrategyMediation mediationStrategy;
    public EventStrategyRewarded rewardedStrategy;
    public EventStrategyInterstitial interstitialStrategy;
    public EventStrategyBanner bannerStrategy;
    public EventStrategyNative nativeStrategy;
    public EventStrategyOfferwall offerwallStrategy;

    /**
     * Passed to EventCodePair.getCode on every lookup, so it decides which of the two codes stored
     * in a pair is used.
     */
    public final AdSourceType source;

    /**
     * Has exactly two values, matching the two codes each EventCodePair is built with.
     */
    public enum AdSourceType {
        MEDIATION,
        PROVIDER
    }

    /**
     * Fills the maps before creating the strategies, so a strategy constructor that reads a map
     * already sees every entry. Passing a null adUnit throws NullPointerException at the equals
     * call below, before any map is built.
     */
    public AdUnitEventReporter(IronSource.AD_UNIT adUnit, AdSourceType adSourceType, ExtraDataProvider extraDataProvider) {
        this.adUnit = adUnit;
        this.source = adSourceType;
        this.extraDataProvider = extraDataProvider;
        // REWARDED_VIDEO and OFFERWALL share the rewarded-video manager, and every other ad unit,
        // including BANNER and NATIVE_AD, logs through the interstitial manager. This choice is
        // separate from the map lookup, so an OFFERWALL reporter has a manager but no code map.
        this.eventsManager = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ?
                RewardedVideoEventsManager.getInstance() : InterstitialEventsManager.getInstance();
        interstitialCodes = new HashMap<>();
        // Lifecycle entries like this one store -1 in one slot, so the event is logged for only
        // one of the two sources.
        interstitialCodes.put(AdUnitEvent.INIT_STARTED, new EventCodePair(82312, -1));
        interstitialCodes.put(AdUnitEvent.INIT_ENDED, new EventCodePair(82313, -1));
        // The mirror case of the entry above: only the second slot carries a code, so this event
        // is dropped for whichever source getCode maps to the first slot.
        interstitialCodes.put(AdUnitEvent.SESSION_CAPPED, new EventCodePair(-1, 2401));
        interstitialCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodePair(2400, -1));
        interstitialCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodePair(2000, -1));
        interstitialCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodePair(2301, -1));
        interstitialCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodePair(2300, -1));
        interstitialCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodePair(2310, -1));
        interstitialCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodePair(2311, -1));
        // Both slots are -1, so INIT_SUCCESS and INIT_FAILED are never logged for interstitial.
        // The key still exists, so containsKey succeeds, and the drop happens at the -1 check in
        // reportEvent.
        interstitialCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodePair(-1, -1));
        interstitialCodes.put(AdUnitEvent.INIT_FAILED, new EventCodePair(-1, -1));
        interstitialCodes.put(AdUnitEvent.SHOW_AD_SUCCESS, new EventCodePair(-1, 2202));
        interstitialCodes.put(AdUnitEvent.AD_OPENED, new EventCodePair(-1, 2005));
        interstitialCodes.put(AdUnitEvent.AD_CLOSED, new EventCodePair(-1, 2204));
        interstitialCodes.put(AdUnitEvent.AD_CLICKED, new EventCodePair(-1, 2006));
        // Entries with two different codes, such as 2001 and 2002 here, let one event produce a
        // different id depending on the reporter's source.
        interstitialCodes.put(AdUnitEvent.LOAD_AD, new EventCodePair(2001, 2002));
        interstitialCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodePair(2004, 2003));
        interstitialCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodePair(2110, 2200));
        interstitialCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodePair(-1, 2213));
        interstitialCodes.put(AdUnitEvent.SHOW_AD, new EventCodePair(2100, 2201));
        interstitialCodes.put(AdUnitEvent.SHOW_AD_FAILED, new EventCodePair(2111, 2203));
        interstitialCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodePair(2303, -1));
        interstitialCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodePair(2320, -1));
        interstitialCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodePair(2321, -1));
        interstitialCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodePair(2322, -1));
        interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodePair(2020, -1));
        interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodePair(2021, -1));
        interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodePair(2022, -1));
        interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodePair(2023, -1));

        // From here on, most entries store the same code in both slots, so the event is logged
        // with one id whatever the source is.
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodePair(82040, 82040));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodePair(82041, 82041));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodePair(82050, 82050));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodePair(82051, 82051));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodePair(82060, 82060));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodePair(82061, 82061));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodePair(82070, 82070));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodePair(82071, 82071));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodePair(82074, 82074));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodePair(82075, 82075));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodePair(82073, 82073));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodePair(82072, 82072));
        // 88001 and 88002 appear unchanged in all four maps, so these two events carry the same id
        // for every format and can only be told apart by the events manager they reach.
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodePair(88001, 88001));
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodePair(88002, 88002));
        // Unlike its neighbours, this entry has -1 in the second slot, so it is reported for one
        // source only.
        interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodePair(82317, -1));


        ////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // Rewarded Video events
        ///////////////////////////////////////////////////////////////////////////////////////////////////////////
        rewardedCodes = new HashMap<>();
        // Rewarded codes follow the same key layout as interstitial, plus rewarded-only keys such
        // as AD_REWARDED, AD_STARTED and AD_AVAILABILITY_CHANGED_TRUE/FALSE. Those extra keys are
        // absent from the other maps and are dropped if a non-rewarded reporter gets them.
        rewardedCodes.put(AdUnitEvent.INIT_STARTED, new EventCodePair(81312, -1));
        rewardedCodes.put(AdUnitEvent.INIT_ENDED, new EventCodePair(81313, -1));
        // SESSION_CAPPED exists only in the interstitial and rewarded maps; banner and native
        // reporters silently ignore it.
        rewardedCodes.put(AdUnitEvent.SESSION_CAPPED, new EventCodePair(-1, 1401));
        rewardedCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodePair(1400, -1));
        rewardedCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodePair(1300, -1));
        rewardedCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodePair(1302, -1));
        rewardedCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodePair(1301, -1));
        rewardedCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodePair(1310, -1));
        rewardedCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodePair(1311, -1));
        rewardedCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodePair(-1, -1));
        rewardedCodes.put(AdUnitEvent.INIT_FAILED, new EventCodePair(-1, -1));
        rewardedCodes.put(AdUnitEvent.AD_VISIBLE, new EventCodePair(-1, 1206));
        rewardedCodes.put(AdUnitEvent.AD_OPENED, new EventCodePair(-1, 1005));
        rewardedCodes.put(AdUnitEvent.AD_CLOSED, new EventCodePair(-1, 1203));
        rewardedCodes.put(AdUnitEvent.AD_STARTED, new EventCodePair(-1, 1204));
        rewardedCodes.put(AdUnitEvent.AD_ENDED, new EventCodePair(-1, 1205));
        rewardedCodes.put(AdUnitEvent.AD_CLICKED, new EventCodePair(-1, 1006));
        rewardedCodes.put(AdUnitEvent.AD_REWARDED, new EventCodePair(-1, 1010));
        rewardedCodes.put(AdUnitEvent.AD_AVAILABILITY_CHANGED_TRUE, new EventCodePair(1111, 1207));
        rewardedCodes.put(AdUnitEvent.AD_AVAILABILITY_CHANGED_FALSE, new EventCodePair(1112, 1208));
        rewardedCodes.put(AdUnitEvent.LOAD_AD, new EventCodePair(1000, 1001));
        rewardedCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodePair(1003, 1002));
        rewardedCodes.put(AdUnitEvent.LOAD_AD_FAILED, new EventCodePair(-1, 1200));
        rewardedCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodePair(1220, 1212));
        rewardedCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodePair(-1, 1213));
        rewardedCodes.put(AdUnitEvent.SHOW_AD, new EventCodePair(1100, 1201));
        rewardedCodes.put(AdUnitEvent.SHOW_AD_CHANCE, new EventCodePair(-1, 1209));
        rewardedCodes.put(AdUnitEvent.SHOW_AD_FAILED, new EventCodePair(1113, 1202));
        rewardedCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodePair(1303, -1));
        rewardedCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodePair(1320, -1));
        rewardedCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodePair(1321, -1));
        rewardedCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodePair(1322, -1));
        rewardedCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodePair(1020, -1));
        // Here the instance token success, failure and timeout events use the same code in both
        // slots, whereas the interstitial map has -1 in the second slot for them.
        rewardedCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodePair(1021, 1021));
        rewardedCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodePair(1022, 1022));
        rewardedCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodePair(1023, 1023));

        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodePair(81040, 81040));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodePair(81041, 81041));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodePair(81050, 81050));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodePair(81051, 81051));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodePair(81060, 81060));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodePair(81061, 81061));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodePair(81070, 81070));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodePair(81071, 81071));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodePair(81074, 81074));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodePair(81073, 81073));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodePair(81075, 81075));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_LOAD_FAILED, new EventCodePair(81001, 81001));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodePair(81072, 81072));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodePair(88001, 88001));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodePair(88002, 88002));
        // This key and TROUBLESHOOT_AD_EXPIRED below appear only in the rewarded map.
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventCodePair(81318, 81318));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodePair(81317, -1));
        rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_AD_EXPIRED, new EventCodePair(81323, 81323));

        ////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // BANNER events
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////
        bannerCodes = new HashMap<>();
        // The banner map has no SHOW_AD or AD_CLOSED keys; instead it adds reload, destroy and
        // screen-transition events that the full-screen formats lack.
        bannerCodes.put(AdUnitEvent.INIT_STARTED, new EventCodePair(83312, -1));
        bannerCodes.put(AdUnitEvent.INIT_ENDED, new EventCodePair(83313, -1));
        bannerCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodePair(3400, -1));
        bannerCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodePair(3500, -1));
        bannerCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodePair(3502, -1));
        bannerCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodePair(3501, -1));
        bannerCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodePair(3510, -1));
        bannerCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodePair(3511, -1));
        // As with the other formats, both slots are -1, so banner init results are never logged.
        bannerCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodePair(-1, -1));
        bannerCodes.put(AdUnitEvent.INIT_FAILED, new EventCodePair(-1, -1));
        bannerCodes.put(AdUnitEvent.AD_OPENED, new EventCodePair(3119, 3009));
        bannerCodes.put(AdUnitEvent.AD_CLICKED, new EventCodePair(3112, 3008));
        bannerCodes.put(AdUnitEvent.LOAD_AD, new EventCodePair(3001, 3002));
        // Each RELOAD_* key has codes of its own, separate from its LOAD_* counterpart, so a
        // refresh can be told apart from a first load.
        bannerCodes.put(AdUnitEvent.RELOAD_AD, new EventCodePair(3011, 3012));
        bannerCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodePair(3110, 3005));
        bannerCodes.put(AdUnitEvent.RELOAD_AD_SUCCESS, new EventCodePair(3116, 3015));
        bannerCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodePair(3111, 3300));
        bannerCodes.put(AdUnitEvent.RELOAD_AD_FAILED_WITH_REASON, new EventCodePair(3201, 3301));
        bannerCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodePair(-1, 3306));
        bannerCodes.put(AdUnitEvent.RELOAD_AD_NO_FILL, new EventCodePair(-1, 3307));
        bannerCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodePair(3506, -1));
        bannerCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodePair(3520, -1));
        bannerCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodePair(3521, -1));
        bannerCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodePair(3522, -1));
        bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodePair(3020, -1));
        bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodePair(3021, 3021));
        bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodePair(3022, 3022));
        bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodePair(3023, 3023));
        // DESTROY_AD exists only in the banner and native maps.
        bannerCodes.put(AdUnitEvent.DESTROY_AD, new EventCodePair(3100, 3305));
        // Only the first slot has a code, so skipped reloads are reported for one source only.
        bannerCodes.put(AdUnitEvent.SKIP_RELOAD_AD, new EventCodePair(3200, -1));
        bannerCodes.put(AdUnitEvent.AD_LEFT_APPLICATION, new EventCodePair(3115, 3304));
        bannerCodes.put(AdUnitEvent.AD_PRESENT_SCREEN, new EventCodePair(3113, 3302));
        bannerCodes.put(AdUnitEvent.AD_DISMISS_SCREEN, new EventCodePair(3114, 3303));

        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodePair(83040, 83040));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodePair(83041, 83041));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodePair(83050, 83050));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodePair(83051, 83051));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodePair(83060, 83060));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodePair(83061, 83061));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodePair(83070, 83070));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodePair(83071, 83071));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventCodePair(83074, 83074));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventCodePair(83075, 83075));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodePair(83073, 83073));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCodePair(83076, 83076));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodePair(83072, 83072));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodePair(88001, 88001));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodePair(88002, 88002));
        bannerCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodePair(83317, -1));

        ////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // NATIVE events
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////
        nativeCodes = new HashMap<>();
        // The native map follows the banner layout without the reload, screen-transition and
        // left-application keys.
        nativeCodes.put(AdUnitEvent.INIT_STARTED, new EventCodePair(84312, -1));
        nativeCodes.put(AdUnitEvent.INIT_ENDED, new EventCodePair(84313, -1));
        nativeCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodePair(4400, -1));
        nativeCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodePair(4500, -1));
        nativeCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodePair(4502, -1));
        nativeCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodePair(4501, -1));
        nativeCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodePair(4510, -1));
        nativeCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodePair(4511, -1));
        nativeCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodePair(-1, -1));
        nativeCodes.put(AdUnitEvent.INIT_FAILED, new EventCodePair(-1, -1));
        nativeCodes.put(AdUnitEvent.AD_OPENED, new EventCodePair(4119, 4009));
        nativeCodes.put(AdUnitEvent.AD_CLICKED, new EventCodePair(4112, 4008));
        nativeCodes.put(AdUnitEvent.LOAD_AD, new EventCodePair(4001, 4002));
        nativeCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodePair(4110, 4005));
        nativeCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodePair(4111, 4300));
        nativeCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodePair(-1, 4306));
        nativeCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodePair(4506, -1));
        nativeCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodePair(4520, -1));
        nativeCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodePair(4521, -1));
        nativeCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodePair(4522, -1));
        nativeCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodePair(4020, -1));
        nativeCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodePair(4021, 4021));
        nativeCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodePair(4022, 4022));
        nativeCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodePair(4023, 4023));
        // Every native code uses the same offsets as the banner code for the same key, but with a
        // 4 in place of the 3 (for example banner 3100/3305 becomes native 4100/4305).
        nativeCodes.put(AdUnitEvent.DESTROY_AD, new EventCodePair(4100, 4305));

        // Native has TROUBLESHOOT_UNEXPECTED_OPENED like banner, but no reload troubleshooting
        // keys.
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodePair(84040, 84040));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodePair(84041, 84041));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodePair(84050, 84050));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodePair(84051, 84051));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodePair(84060, 84060));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodePair(84061, 84061));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodePair(84070, 84070));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodePair(84071, 84071));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodePair(84073, 84073));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCodePair(84076, 84076));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodePair(84072, 84072));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodePair(88001, 88001));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodePair(88002, 88002));
        nativeCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodePair(84317, -1));

        // The strategies are built last and receive this, so any of them that reads the code maps
        // or eventsManager during construction finds them fully populated. They are public and
        // non-final and can be replaced after construction.
        mediationStrategy = new EventStrategyMediation(this);
        rewardedStrategy = new EventStrategyRewarded(this);
        interstitialStrategy = new EventStrategyInterstitial(this);
        bannerStrategy = new EventStrategyBanner(this);
        nativeStrategy = new EventStrategyNative(this);
        offerwallStrategy = new EventStrategyOfferwall(this);
    }

    /**
     * eventTimestamp is passed through unchanged, so the caller decides the event time. eventData
     * may be null or empty, and the event is still logged with just the provider's data. Nothing
     * happens when the ad unit has no map, as with OFFERWALL, when the event is not a key, or when
     * the resolved code is -1.
     */
    public final void reportEvent(AdUnitEvent event, HashMap<String, Object> eventData, long eventTimestamp) {
        // Look up the event id for the current ad format
        int adUnitEventId = -1;
        // -1 is the "not reportable" marker, so it is kept unless a branch finds a key for the
        // current ad unit.
        try {
            // The ad unit is checked first, then the key, so an event present only in another
            // format's map does not match here and falls through. For example, AD_REWARDED on an
            // INTERSTITIAL reporter skips every branch, because the interstitial map has no such
            // key.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialCodes.containsKey(event)) {
                adUnitEventId = interstitialCodes.get(event).getCode(this.source);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedCodes.containsKey(event)) {
                adUnitEventId = rewardedCodes.get(event).getCode(this.source);
            } else if (IronSource.AD_UNIT.BANNER.equals(adUnit) && bannerCodes.containsKey(event)) {
                adUnitEventId = bannerCodes.get(event).getCode(this.source);
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(adUnit) && nativeCodes.containsKey(event)) {
                adUnitEventId = nativeCodes.get(event).getCode(this.source);
            }
        } catch (Exception e) {
            // A failure in the lookup is only printed; the method continues with whatever
            // adUnitEventId held before the exception, which is -1 if the assignment never
            // finished.
            e.printStackTrace();
        }

        // The single gate for all the non-reporting cases above, so extra data is never requested
        // for a dropped event.
        if (-1 == adUnitEventId) {
            return;
        }

        // A fresh map is built on each call so neither the provider's map nor the caller's
        // eventData is modified by the merge.
        HashMap<String, Object> extraData = new HashMap<>();

        // A null provider is skipped; the provider's own result is copied as returned.
        if (extraDataProvider != null) {
            // Provider data goes in first, so it supplies defaults only.
            extraData.putAll(extraDataProvider.getExtraData(event));
        }
        // The isEmpty check just skips a no-op copy; the event is still logged with provider data
        // alone.
        if (eventData != null && !eventData.isEmpty()) {
            // Copied second, so caller values win on key clashes. If the provider returns
            // {"reason": "a"} and eventData holds {"reason": "b"}, the logged JSON has "reason":
            // "b".
            extraData.putAll(eventData);
        }

        // send the relevant event
        EventData eventForAggregator = new EventData(adUnitEventId, eventTimestamp, new JSONObject(extraData));
        // Logged through the manager chosen at construction, which for banner and native is the
        // interstitial manager, not one of their own.
        eventsManager.log(eventForAggregator);
    }

}
