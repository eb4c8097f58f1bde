// Stand-in for the ad library's interstitial manager (com.nlbn.ads, not served): no ad ever loads.
package ads;

public class InterstitialAdManager {
}
