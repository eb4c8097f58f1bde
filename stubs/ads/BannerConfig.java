// Stand-in for the ad library's banner settings (com.nlbn.ads, not served): unit, layout type and intervals.
package ads;

public class BannerConfig {
    public String adUnitId;
    public int bannerType;
    public int reloadInterval;
    public int refreshInterval;
}
